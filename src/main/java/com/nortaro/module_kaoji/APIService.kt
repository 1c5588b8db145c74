/*
 * Declares Retrofit endpoints that fetch dictionary entries of a type, add a sign-up with a JSON
 * body, page through the user's sign-ups, and upload an image as multipart. Each call returns an
 * RxJava Observable, so nothing is sent until it is subscribed. Kotlin default arguments supply
 * the dictionary type and upload content type when callers omit them.
 */
package com.nortaro.module_kaoji

import com.nortaro.module_kaoji.bean.BaseKaojiBean
import com.nortaro.module_kaoji.bean.KaojiListBean
import com.nortaro.module_kaoji.bean.KaojiTypeBean
import com.selmelor.mybase.bean.BaseBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {

    //获取考级类别
    @GET("system/dict/data/dictType/{dictType}")
    fun typeList(@Path("dictType") dictType: String = "apply_type"): Observable<KaojiTypeBean>
    //添加单位报名
    @POST("testCenter/applyFor/add")
    @Headers("Content-Type: application/json")
    fun add(@Body requestBody: RequestBody): Observable<BaseKaojiBean>
    //我的报名单位列表
    @GET("testCenter/applyFor/list")
    fun list(@Query("pageNum") page: Int,
             @Query("pageSize") pageSize: Int): Observable<KaojiListBean>

    //Logo图片上传
    @Multipart
    @POST("common/upload/ossPublic")
    fun ossPublic(@Query("contentType") contentType: String? = "testCenter",
                  @Part fileResource: MultipartBody.Part): Observable<BaseBean>
}
