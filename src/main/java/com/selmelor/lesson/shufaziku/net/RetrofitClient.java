/*
 * Lazily created singleton that builds the ApiShufa proxy once from the shared Retrofit, when the
 * first getInstance call constructs it.
 */
package com.selmelor.lesson.shufaziku.net;

/**
 * 书法字库的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final ApiShufa api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(ApiShufa.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiShufa getApi() {
        return api;
    }
}
