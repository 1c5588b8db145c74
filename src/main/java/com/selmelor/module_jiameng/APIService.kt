/*
 * Declares, through Retrofit annotations, the HTTP calls this module makes for login checks,
 * clues, contacts, follow-up records, list searches, a dictionary lookup and file uploads.
 * Retrofit generates the implementation. Each method returns an RxJava Observable that performs
 * its request when subscribed and maps the JSON reply into the named bean. Plain success or
 * failure replies use the shared BaseBean. Relative paths resolve against the Retrofit base URL.
 * Create and edit calls take an already serialized RequestBody and mark it as JSON. Ids travel as
 * path segments, and batch operations pack several ids into one path string.
 */
package com.selmelor.module_jiameng

import com.selmelor.module_jiameng.bean.ClientListBean
import com.selmelor.module_jiameng.bean.ClueDetailsBean
import com.selmelor.module_jiameng.bean.ClueListBean
import com.selmelor.module_jiameng.bean.ClueListNoPageBean
import com.selmelor.module_jiameng.bean.ClueOfGetMaxBean
import com.selmelor.module_jiameng.bean.ClueOfReturnBean
import com.selmelor.module_jiameng.bean.ContactsItemDetailsBean
import com.selmelor.module_jiameng.bean.ContactsListBean
import com.selmelor.module_jiameng.bean.ContactsWithClueBean
import com.selmelor.module_jiameng.bean.JiamengClueBean
import com.selmelor.module_jiameng.bean.OSSAddressBean
import com.selmelor.module_jiameng.bean.RecordItemDetailsBean
import com.selmelor.module_jiameng.bean.RecordListBean
import com.selmelor.module_jiameng.bean.RecordListOfClueDetailsOrContactDetailsBean
import com.selmelor.module_jiameng.bean.ResourceListOfClueBean
import com.selmelor.module_jiameng.bean.ResponsiblePersonListBean
import com.selmelor.module_jiameng.bean.ScaleBean
import com.selmelor.mybase.bean.BaseBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Path values are converted with toString and URL-encoded into the segment, so
 * summitWithGetClueOfMaxLeft(5) requests join/clue/pullDown/5. A null query value is left out of
 * the URL. Kotlin defaults here apply only to Kotlin callers: getClueList sends isAllot=1 and
 * type=0,1,3 unless the caller overrides them or passes null, and getScale asks for the
 * scale_of_company dictionary. The two deleteContactsWithLuoji overloads differ by arity: the
 * two-argument one is a GET for linked clues, and the one-argument one is a DELETE. ossPublic and
 * ossPublicMore post to the same upload path, with one part or a list of parts.
 */
interface APIService {
    /*******************************登录*********************************/
    /*******************************登录*********************************/
    /*******************************登录*********************************/

    //得到 client 是否正确
    @GET("join/clue/count")
    fun getClientList(): Observable<ClientListBean>

    //得到 是否是加盟商用户
    @GET("join/clue/myClue/count")
    fun getClueInfo(): Observable<JiamengClueBean>

    /*******************************登录*********************************/
    /*******************************登录*********************************/
    /*******************************登录*********************************/

    /*******************************线索*********************************/
    /*******************************线索*********************************/
    /*******************************线索*********************************/

    //查看线索名是否已经存在
    @GET("join/clue/checkClueName/{clueName}")
    fun clueIsExist(@Path("clueName") clueName: String): Observable<BaseBean>

    //线索add
    @Headers("Content-Type: application/json")
    @POST("join/clue/add")
    fun addClue(@Body mRequestBody: RequestBody): Observable<BaseBean>

    //保存编辑
    @Headers("Content-Type: application/json")
    @PUT("join/clue/edit/{clueId}")
    fun editClue(@Body mRequestBody: RequestBody, @Path("clueId") clueId: String): Observable<BaseBean>

    //线索来源
    @POST("join/source/optionselect")
    fun getGetSourceList(): Observable<ResourceListOfClueBean>

    //商圈
    @POST("join/clue/optionselect")
    fun getGetClueList(): Observable<ClueListNoPageBean>

    //负责人
    @GET("join/clue/userList")
    fun getGetResponsiblePersonList(): Observable<ResponsiblePersonListBean>

    //线索联系人
    @POST("join/linkman/optionselect")
    fun getGetContactsList(): Observable<ContactsListBean>

    //删除
    @DELETE("join/clue/del/{clueIds}")
    fun deleteClue(@Path("clueIds") clueIds: String): Observable<BaseBean>

    //删除logicDel
    @DELETE("join/clue/logicDel/{clueIds}")
    fun deleteClueOfLuoji(@Path("clueIds") clueIds: String): Observable<BaseBean>

    //线索详情
    @GET("join/clue/getInfo/{clueId}")
    fun getClueDetails(@Path("clueId") clueId: String): Observable<ClueDetailsBean>

    //线索放入公海
    @GET("join/clue/release/{clueIds}")
    fun releaseClue(@Path("clueIds") clueIds: String): Observable<BaseBean>

    //线索放入联系人
    @GET("join/clue/allot/{clueIds}/{userId}")
    fun releaseClueToContacts(@Path("clueIds") clueIds: String,
                              @Path("userId") userId: String,
                              @Query("clueId") clueId: String
    ): Observable<BaseBean>

    //线索、联系人操作记录
    @GET("join/record/clue/reocrdAndChange")
    fun recordListOfClueDetails(@Query("pageNum") pageNum: Int,
                                @Query("pageSize") pageSize: Int,
                                @Query("clueId") clueId: Any?,
                                @Query("linkmanId") linkmanId: Any?,
    ): Observable<RecordListOfClueDetailsOrContactDetailsBean>

    //线索数据信息
    @GET("join/clue/getCountAndRule")
    fun getGetClueOfMaxLeft(): Observable<ClueOfGetMaxBean>

    //只有最大领取数量,执行拉取最大数量
    @GET("join/clue/pullDown/{number}")
    fun summitWithGetClueOfMaxLeft(@Path("number") number: Number): Observable<BaseBean>

    //线索归还
    @GET("join/clue/backCount")
    fun getReturnClue(): Observable<ClueOfReturnBean>


    /*******************************线索*********************************/
    /*******************************线索*********************************/
    /*******************************线索*********************************/

    /*******************************联系人*********************************/
    /*******************************联系人*********************************/
    /*******************************联系人*********************************/

    //联系人add
    @Headers("Content-Type: application/json")
    @POST("join/linkman/add")
    fun addContacts(@Body mRequestBody: RequestBody): Observable<BaseBean>


    //联系人add
    @Headers("Content-Type: application/json")
    @POST("affair/relation/add")
    fun addContactsClueDetail(@Body mRequestBody: RequestBody): Observable<BaseBean>

    //联系人编辑
    @Headers("Content-Type: application/json")
    @PUT("join/linkman/edit/{linkmanId}")
    fun editContacts(@Body mRequestBody: RequestBody, @Path("linkmanId") linkmanId: String): Observable<BaseBean>

    //联系人详情
    @GET("join/linkman/getInfo/{linkmanId}")
    fun getContactsDetails(@Path("linkmanId") linkmanId: String): Observable<ContactsItemDetailsBean>

    //联系人删除
    @DELETE("join/linkman/del/{linkmanIds}")
    fun deleteContacts(@Path("linkmanIds") linkmanIds: String): Observable<BaseBean>

    //联系人关联所有线索
    @GET("join/linkman/correlationClue/{linkmanName}/{linkmanMobile}")
    fun deleteContactsWithLuoji(@Path("linkmanName") linkmanName: String,
                                @Path("linkmanMobile") linkmanMobile: String): Observable<ContactsWithClueBean>


    //联系人删除logicDel
    @DELETE("join/linkman/logicDel/{linkmanIds}")
    fun deleteContactsWithLuoji(@Path("linkmanIds") linkmanIds: String): Observable<BaseBean>

    /*******************************联系人*********************************/
    /*******************************联系人*********************************/
    /*******************************联系人*********************************/

    /*******************************跟进记录*********************************/
    /*******************************跟进记录*********************************/
    /*******************************跟进记录*********************************/
    //跟进记录列表
    @GET("join/record/list")
    fun recordList(@Query("pageNum") pageNum: Int,
                   @Query("pageSize") pageSize: Int,
                   @Query("userId") userId: String? = null,
                   @Query("subordinate") subordinate: String? = null,
                   @Query("searchValue") searchValue: String? = null,
                   @Query("beginTime") beginTime: String? = null,
                   @Query("endTime") endTime: String? = null,
    ): Observable<RecordListBean>

    //添加跟进记录
    @Headers("Content-Type: application/json")
    @POST("join/record/add")
    fun addRecord(@Body mRequestBody: RequestBody): Observable<BaseBean>

    //编辑跟进记录
    @Headers("Content-Type: application/json")
    @PUT("join/record/edit/{communicationRecordId}")
    fun editRecord(@Body mRequestBody: RequestBody, @Path("communicationRecordId") communicationRecordId: Int): Observable<BaseBean>

    //跟进记录详情
    @GET("join/record/getInfo/{communicationRecordId}")
    fun recordDetails(@Path("communicationRecordId") communicationRecordId: Int): Observable<RecordItemDetailsBean>

    //跟进记录删除
    @DELETE("join/record/del/{communicationRecordIds}")
    fun deleteRecord(@Path("communicationRecordIds") communicationRecordIds: String): Observable<BaseBean>

    //跟进记录删除logicDel
    @DELETE("join/record/logicDel/{communicationRecordIds}")
    fun deleteRecordWithLuoji(@Path("communicationRecordIds") communicationRecordIds: String): Observable<BaseBean>

    /*******************************跟进记录*********************************/
    /*******************************跟进记录*********************************/
    /*******************************跟进记录*********************************/

    /**********************搜索*************/

    @GET("join/clue/list")
    fun getClueList(@Query("pageNum") pageNum: Int,
                    @Query("pageSize") pageSize: Int,
                    @Query("followNow") followNow: String? = null,
                    @Query("back") back: String? = null,
                    @Query("myClue") myClue: String? = null,
                    @Query("subordinate") subordinate: String? = null,
                    @Query("clueNameApp") clueName: String? = null,
                    @Query("beginTime") beginTime: String? = null,
                    @Query("endTime") endTime: String? = null,
                    @Query("isAllot") isAllot: String? = "1",
                    @Query("type") type: String? = "0,1,3"
    ): Observable<ClueListBean>

    /**
     * Fetches one page of contacts. pageNum and pageSize are always sent, while every filter
     * defaults to null and is then dropped, so getContactsList(1, 20) requests
     * join/linkman/list?pageNum=1&pageSize=20. Unlike getClueList, no filter here has a non-null
     * default. The searchValue, userId, subordinate, beginTime and endTime filters are passed
     * through as plain strings, so their date or flag format is left to the caller and the server.
     */
    @GET("join/linkman/list")
    fun getContactsList(@Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int,
                        @Query("searchValue") searchValue: String? = null,
                        @Query("userId") userId: String? = null,
                        @Query("subordinate") subordinate: String? = null,
                        @Query("beginTime") beginTime: String? = null,
                        @Query("endTime") endTime: String? = null,
    ): Observable<ContactsListBean>


    //规模筛选
    @GET("system/dict/data/dictType/{dictType}")
    fun getScale(@Path("dictType") dictType: String = "scale_of_company"): Observable<ScaleBean>

    //原图上传
    @Multipart
    @POST("common/upload/ossPublic")
    fun ossPublic(@Query("contentType") contentType: String = "joinFiles", @Part fileResource: MultipartBody.Part): Observable<BaseBean>

    //多图上传
    @Multipart
    @POST("common/upload/ossPublic")
    fun ossPublicMore(@Query("contentType") contentType: String, @Part resources: List<MultipartBody.Part>): Observable<OSSAddressBean>

}
