/*
 * getInstance is synchronized on the companion, so concurrent first calls still build one client,
 * and api is created once inside it.
 */
package com.nortaro.module_picture_book

/**
 * 绘本模块的网络请求，共用mybase的服务器地址和token
 */
class RetrofitClient private constructor() {
    val api: APIService =
        com.selmelor.mybase.net.RetrofitClient.getRetrofit().create(APIService::class.java)

    companion object {
        private var instance: RetrofitClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitClient {
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }
}
