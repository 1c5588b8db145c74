/*
 * Keeps one lazily created instance with an APITuanduiManager service made by the base module's
 * shared Retrofit. getInstance is synchronized, so concurrent first calls build one instance only.
 */
package com.telratia.moudule_tuandui_manager;

/**
 * 团队管理模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APITuanduiManager api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APITuanduiManager.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APITuanduiManager getApi() {
        return api;
    }
}
