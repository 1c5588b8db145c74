/*
 * Lazily builds one shared holder of the API service from mybase's Retrofit, so requests here
 * reuse its configuration.
 */
package com.selmelor.module_jiameng

/**
 * 加盟模块的网络请求：共用mybase的Retrofit（服务器地址、token）
 */
class RetrofitClient private constructor() {

    val api: APIService = com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIService::class.java)

    companion object {
        private var instance: RetrofitClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitClient {
            // Synchronized, so concurrent first calls still create only one instance.
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }
}
