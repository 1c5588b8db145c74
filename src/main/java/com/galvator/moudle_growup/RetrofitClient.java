/*
 * Lazily makes one shared holder whose APIGrowup proxy is created once from the common Retrofit
 * instance; the synchronized getInstance keeps racing first calls to one holder.
 */
package com.galvator.moudle_growup;

/**
 * 成长档案模块的网络请求，共用mybase的服务器地址和token
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIGrowup api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIGrowup.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIGrowup getApi() {
        return api;
    }
}
