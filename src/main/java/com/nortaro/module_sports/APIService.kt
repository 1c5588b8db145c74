/*
 * Declares the HTTP endpoints of the sports module as a Retrofit service interface. Each call
 * returns an RxJava Observable that emits the decoded response bean. The calls fall into three
 * groups. Uploads send files as multipart parts to the common upload paths. Queries fetch
 * reservations, comment templates, settings standards and reports. JSON writes create reservations
 * and generate or save reports. The report writes take a ready RequestBody, so the caller
 * serializes the JSON itself, while the Content-type header is fixed on each method. Relative
 * paths resolve against the base URL given to Retrofit when the service is built.
 */
package com.nortaro.module_sports

import com.nortaro.module_sports.bean.AddSuccessBean
import com.nortaro.module_sports.bean.OSSAddressBean
import com.nortaro.module_sports.bean.ReportResultBean
import com.nortaro.module_sports.bean.SportDetailsInfoBean
import com.nortaro.module_sports.bean.SportRecordListBean
import com.nortaro.module_sports.bean.SportTypeBean
import com.nortaro.module_sports.bean.TemplateListBean
import com.nortaro.module_sports.bean.TestReportScoreBean
import com.selmelor.mybase.bean.BaseBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default arguments such as pageNum = 1, pageSize = 20 or contentType = "sport" are filled
 * in at the call site, so recordList(deptId) asks for page 1 of 20 items with isEvaluation=1.
 * Retrofit leaves a null query argument out of the URL, so optional filters like sportType, level
 * or name default to null. Each path value fills one URL segment, and deleteRecord sends all its
 * ids in the single {ids} segment. ossPublic and ossPublicMore post to the same upload path: the
 * first sends one part, the second a list of parts, and they decode different beans.
 */
interface APIService {

    /**
     * 获取oss地址
     */
    @POST("common/upload/ossKey")
    fun getOssUrl(
        @Query("contentType") contentType: String,
        @Query("fileName") fileName: String?,
        @Query("deptId") deptId: String,
    ): Observable<BaseBean>

    /**
     * 获取模版选项
     *  contentType 模块
     *  sportType  运动类型
     *  sportCategory  练习类型
     *  level  级别
     */
    @GET("sport/commentTemplate/list")
    fun templateList(
        @Query("contentType") contentType: String,
        @Query("sportType") sportType: String? = null,
        @Query("sportCategory") sportCategory: String? = null,
        @Query("level") level: String? = null
    ): Observable<TemplateListBean>

    /**
     * 体测检测单张图片
     * contentType 模块
     */
    @POST("sport/evaluationReport/imagePoilt/{type}")
    @Multipart
    fun titaiTest(
        @Path("type") type: String = "0",
        @Query("contentType") contentType: String = "sport",
        @Query("deptId") deptId: String,
        @Part fileResource: MultipartBody.Part,
    ): Observable<BaseBean>

    /**
     *  查询提交评价记录列表
     *  isEvaluation 是否评价
     *  name 名称
     */
    @GET("sport/reservation/list")
    fun recordList(
        @Query("deptId") deptId: String,
        @Query("isEvaluation") isEvaluation: String? = "1",
        @Query("pageNum") pageNum: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20,
        @Query("name") name: String? = null
    ): Observable<SportRecordListBean>

    /**
     * 根据id查看单个预约信息
     *  id
     */
    @GET("sport/reservation/getInfo/{id}")
    fun getInfo(@Path("id") id: String): Observable<BaseBean>

    /**
     *  生成报告
     *  requestBody 提交的评价数据
     */
    @POST("sport/evaluationReport/generReport")
    @Headers("Content-type: application/json")
    fun generateReport(@Body requestBody: RequestBody): Observable<TestReportScoreBean>

    /**
     *  报告保存修改
     *  id 预约id
     *  requestBody 提交的评价数据
     */
    @PUT("sport/evaluationReport/edit/{id}")
    @Headers("Content-type: application/json")
    fun saveReport(
        @Path("id") id: String,
        @Body requestBody: RequestBody
    ): Observable<TestReportScoreBean>

    /**
     *  体测设置根据类别查询类别info列表
     *  pid 上级id
     */
    @GET("sportSettingInfo/list")
    fun typeInfo(
        @Query("type") type: String,
        @Query("deptId") deptId: String? = null,
        @Query("pid") pid: String? = null
    ): Observable<SportTypeBean>

    /**
     *  获取体态标准详细信息
     */
    @GET("sportSettingInfo/scanTemplateTarget/{deptId}/{stageId}/{type}")
    fun tiTaiInfo(
        @Path("deptId") deptId: String,
        @Path("stageId") stageId: String,
        @Path("type") type: String? = "0"
    ): Observable<SportDetailsInfoBean>

    /**
     *  获取天赋标准详细信息
     */
    @GET("sportSettingInfo/scanTemplateTarget/{deptId}/{stageId}")
    fun tiNengInfo(
        @Path("deptId") deptId: String,
        @Path("stageId") stageId: String?
    ): Observable<SportDetailsInfoBean>

    /**
     *  报告详情
     */
    @GET("sport/evaluationReport/getInfo/{id}")
    fun getReportDetails(@Path("id") id: String): Observable<ReportResultBean>

    /**
     *  批量删除预约
     *  @param ids 删除id
     */
    @GET("sport/reservation/logicDel/{ids}")
    fun deleteRecord(@Path("ids") ids: String): Observable<BaseBean>

    /**
     *  上传文件
     *  @param contentType 模块
     */
    @POST("common/upload/ossPublic")
    @Multipart
    fun ossPublic(
        @Query("contentType") contentType: String = "sport",
        @Part fileResource: MultipartBody.Part,
    ): Observable<BaseBean>

    /**
     *  上传多张图片文件
     *  @param contentType 模块
     */
    @POST("common/upload/ossPublic")
    @Multipart
    fun ossPublicMore(
        @Query("contentType") contentType: String = "sport",
        @Part resources: MutableList<MultipartBody.Part>,
    ): Observable<OSSAddressBean>

    /**
     *  新增预约
     */
    @POST("sport/reservation/add")
    @Headers("Content-type: application/json")
    fun addReport(@Body requestBody: RequestBody): Observable<AddSuccessBean>
}
