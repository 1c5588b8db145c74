/*
 * Keeps one lazily created instance with an APIYingxiao service made by the base module's shared
 * Retrofit. Synchronized getInstance means concurrent first calls still build only one.
 */
package com.telratia.moudle_yingxiao;

/**
 * 营销模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIYingxiao api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIYingxiao.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIYingxiao getApi() {
        return api;
    }
}
