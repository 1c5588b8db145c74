/*
 * Lazily creates one shared instance holding an APIcaiwu proxy built from mybase's Retrofit.
 * getInstance is synchronized, so concurrent first calls still create only one instance.
 */
package com.nortaro.module_caiwu;

/**
 * 财务模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIcaiwu api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIcaiwu.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIcaiwu getApi() {
        return api;
    }
}
