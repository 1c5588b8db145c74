/*
 * Declares the Retrofit endpoints for managing albums, topics, columns, cover templates and file
 * uploads, each returning an RxJava Observable of a response bean. Create, edit and most reorder
 * calls take a caller-built RequestBody marked as JSON by a header. Deletes and the album reorder
 * put their ids in the URL path. List calls are paged through pageNum and pageSize query
 * parameters.
 */
package com.nortaro.module_create_lesson

import com.nortaro.module_create_lesson.bean.CreateAlbumAddBean
import com.nortaro.module_create_lesson.bean.CreateAlbumInfoBean
import com.nortaro.module_create_lesson.bean.CreateAlbumListBean
import com.nortaro.module_create_lesson.bean.CreateColumnInfoBean
import com.nortaro.module_create_lesson.bean.CreateColumnThumbBean
import com.nortaro.module_create_lesson.bean.CreateLessonAddBean
import com.nortaro.module_create_lesson.bean.CreateLessonInfoBean
import com.nortaro.module_create_lesson.bean.CreateLessonListBean
import com.nortaro.module_create_lesson.bean.OSSAddressBean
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

interface APIService {
  //专辑列表
  @GET("courseUser/album/list")
  fun albumList(
    @Query("pageNum") pageNum: Int,
    @Query("pageSize") pageSize: Int? = 20
  ): Observable<CreateAlbumListBean>

  //专辑增
  @Headers("Content-type: application/json")
  @POST("courseUser/album/add")
  fun addAlbum(@Body body: RequestBody): Observable<CreateAlbumAddBean>

  //专辑查
  @GET("courseUser/album/getInfo/{albumId}")
  fun getAlbumInfo(
    @Path("albumId") albumId: String
  ): Observable<CreateAlbumInfoBean>

  //编辑专辑
  @Headers("Content-type: application/json")
  @PUT("courseUser/album/edit/{albumId}")
  fun editAlbumInfo(
    @Body body: RequestBody,
    @Path("albumId") albumId: String
  ): Observable<CreateAlbumInfoBean>

  //专辑删
  @DELETE("courseUser/album/del/{albumIds}")
  fun deleteAlbum(
    @Path("albumIds") albumIds: String
  ): Observable<BaseBean>

  //专辑排序
  @DELETE("courseUser/album/updateSort/{albumIds}")
  fun saveNewSortAlbum(@Path("albumIds") ids: String): Observable<BaseBean>

  //专栏列表
  @GET("courseUser/topic/list")
  fun getLessonList(
    @Query("pageNum") pageNum: Int,
    @Query("pageSize") pageSize: Int,
    @Query("appName") appName: String? = null,
    @Query("isShare") isShare: String = "1"
  ): Observable<CreateLessonListBean>

  //专栏查
  @GET("courseUser/topic/getInfo/{userTopicId}")
  fun getLessonInfo(
    @Path("userTopicId") lessonId: String
  ): Observable<CreateLessonInfoBean>

  //专栏编辑
  @Headers("Content-type: application/json")
  @PUT("courseUser/topic/edit/{userTopicId}")
  fun editLessonInfo(
    @Body body: RequestBody,
    @Path("userTopicId") lessonId: String
  ): Observable<CreateLessonInfoBean>

  //专栏排序
  @Headers("Content-type: application/json")
  @POST("courseUser/topic/updateSort")
  fun saveNewSortLesson(@Body body: RequestBody): Observable<BaseBean>

  //专栏增
  @Headers("Content-type: application/json")
  @POST("courseUser/topic/add")
  fun addLesson(@Body body: RequestBody): Observable<CreateLessonAddBean>

  //专栏删
  @DELETE("courseUser/topic/del/{userTopicIds}")
  fun deleteLesson(
    @Path("userTopicIds") lessonIds: String
  ): Observable<BaseBean>

  //栏目查
  @GET("courseUser/column/getInfo/{userColumnId}")
  fun getColumnInfo(
    @Path("userColumnId") userColumnId: String
  ): Observable<CreateColumnInfoBean>

  //栏目排序
  @Headers("Content-type: application/json")
  @POST("courseUser/column/updateSort")
  fun saveNewSortColumn(@Body body: RequestBody): Observable<BaseBean>

  //栏目增
  @Headers("Content-type: application/json")
  @POST("courseUser/column/add")
  fun addColumn(@Body body: RequestBody): Observable<CreateColumnInfoBean>

  //栏目编辑
  @Headers("Content-type: application/json")
  @PUT("courseUser/column/edit/{userColumnId}")
  fun editColumnInfo(
    @Body body: RequestBody,
    @Path("userColumnId") userColumnId: String
  ): Observable<CreateColumnInfoBean>

  //栏目删
  @DELETE("courseUser/column/del/{userColumnIds}")
  fun deleteColumn(
    @Path("userColumnIds") userColumnIds: String
  ): Observable<BaseBean>

  //栏目缩略图模板
  @GET("courseUser/cover/list")
  fun getThumbTemplate(
    @Query("pageNum") pageNum: Int,
    @Query("pageSize") pageSize: Int? = 20
  ): Observable<CreateColumnThumbBean>

  //上传到oss
  @Multipart
  @POST("common/upload/ossPublic")
  fun imgToOss(
    @Query("contentType") contentType: String,
    @Query("deptId") deptId: String,
    @Part files: List<MultipartBody.Part>
  ): Observable<OSSAddressBean>

  //上传到oss
  @Multipart
  @POST("common/upload/ossPublic")
  fun imgToOss(
    @Query("contentType") contentType: String,
    @Query("deptId") deptId: String,
    @Part file: MultipartBody.Part
  ): Observable<BaseBean>
}
