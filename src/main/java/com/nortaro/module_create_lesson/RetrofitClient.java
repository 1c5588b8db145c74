/*
 * Keeps one lazily made instance whose APIService proxy comes from the shared mybase Retrofit. The
 * synchronized getInstance lets only one thread create it.
 */
package com.nortaro.module_create_lesson;

/**
 * 创课模块的接口，用mybase共用的Retrofit创建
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
