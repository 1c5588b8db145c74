/*
 * Lazily creates one shared instance whose APIService proxy is built from the base module's
 * Retrofit. getInstance is synchronized, so concurrent first calls still create only one.
 */
package com.nortaro.aie_teacher.network.api;

/**
 * 网络请求：app的接口，地址和token由mybase的Retrofit统一处理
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
