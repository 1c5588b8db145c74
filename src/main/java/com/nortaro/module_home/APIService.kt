package com.nortaro.module_home

import com.nortaro.module_home.bean.GuanggaoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the campus home page. Each call returns an RxJava Observable.
 */
interface APIService {

    //校区广告 showPosition：184首页轮播 185首页广告位
    @POST("sys/advertisement/optionselect")
    fun getGuanggao(@Query("deptId") deptId: String,
                    @Query("showPosition") showPosition: String,
                    @Query("type") type: String): Observable<GuanggaoBean>

    //金刚位（首页快捷入口）
    @GET("sys/jingangPosition/optionselect")
    fun getJingangPosition(@Query("deptId") deptId: String,
                           @Query("status") status: String): Observable<GuanggaoBean>
}
