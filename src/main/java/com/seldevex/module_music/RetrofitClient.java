/*
 * Lazily creates one shared holder whose APImusic is built from mybase's Retrofit instance, so
 * requests go through that instance's setup.
 */
package com.seldevex.module_music;

/**
 * 音乐模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APImusic api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APImusic.class);

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APImusic getApi() {
        return api;
    }
}
