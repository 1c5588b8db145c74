/*
 * Holds a single lazily made instance wrapping an APIService2 proxy created from the base module's
 * Retrofit. Synchronized access keeps the first creation single.
 */
package com.nortaro.aie_teacher.network.api;

/**
 * 网络请求：提升中心的接口，地址和token由mybase的Retrofit统一处理
 */
public class RetrofitClient2 {

    private static RetrofitClient2 instance;

    private final APIService2 api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIService2.class);

    public static synchronized RetrofitClient2 getInstance() {
        if (instance == null) {
            instance = new RetrofitClient2();
        }
        return instance;
    }

    public APIService2 getApi() {
        return api;
    }
}
