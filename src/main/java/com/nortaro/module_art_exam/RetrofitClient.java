/*
 * Lazily creates one shared holder. getInstance is synchronized so that concurrent first calls
 * still build only one, and the APIService proxy is created once from mybase's Retrofit and
 * reused.
 */
package com.nortaro.module_art_exam;

/**
 * 艺考模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIService api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIService.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
