/*
 * Holds one lazily created instance with an APIStudent service built from the shared Retrofit of
 * the base module. getInstance is synchronized, so concurrent first calls create only one
 * instance.
 */
package com.telratia.module_zhengshi_student;

/**
 * 学员模块的接口，用mybase共用的Retrofit创建
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final APIStudent api = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIStudent.class);

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIStudent getApi() {
        return api;
    }
}
