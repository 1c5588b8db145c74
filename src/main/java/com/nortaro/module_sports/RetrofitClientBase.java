/*
 * Separate lazily created singleton holding its own APIService proxy. The proxy is built once from
 * the shared mybase Retrofit on the first getInstance and reused afterwards.
 */
package com.nortaro.module_sports;

/**
 * 上传文件用的接口（oss地址、公共上传），同样走mybase共用的服务器地址
 */
public class RetrofitClientBase {

    private static RetrofitClientBase instance;
    private final APIService api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIService.class);

    public static synchronized RetrofitClientBase getInstance() {
        if (instance == null) {
            instance = new RetrofitClientBase();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
