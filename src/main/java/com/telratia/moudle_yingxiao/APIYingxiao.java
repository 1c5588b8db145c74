/*
 * Retrofit service declaring the marketing module's HTTP calls for posters and videos. Each method
 * maps to a path relative to the client's base URL and returns an RxJava Observable of the bean
 * parsed from the JSON reply. Paging values such as pageNum and pageSize travel as strings in the
 * query. With the RxJava call adapter, a request is sent only when the returned Observable is
 * subscribed.
 */
package com.telratia.moudle_yingxiao;

import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.bean.PosterAttachBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.telratia.moudle_yingxiao.bean.PosterLibBean;
import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoHotBean;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoListBean;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoTypeBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * POST calls here differ in how they send data. studentList puts its three arguments in the query
 * string with no body, and videoStatistics is the only form-encoded call, sending video and type
 * as fields. savePoster puts its ten text values in the URL query and sends only the file as a
 * multipart part.
 */
public interface APIYingxiao {
    //获取海报历史详情
    @GET("marketing/poster/historyinfo/{id}")
    Observable<PosterEditBean> historyInfo(@Path("id") String historyId);

    //获取海报编辑信息
    @GET("marketing/poster/getInfo/{id}")
    Observable<PosterEditBean> info(@Path("id") String id);

    //获取海报历史列表
    @POST("marketing/poster/historylist")
    Observable<PosterlibListBean> historylist();

    //根据场景标签获取海报模板库列表
    @GET("marketing/poster/templeteList")
    Observable<PosterlibListBean> posterlabelList(@Query("label") String label, @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize, @Query("title") String title,@Query("scene") String scene);

    //获取海报标签库
    @POST("marketing/poster/posterlabel")
    Observable<PosterLibBean> sceneList();

    //获得海报关联学生信息
    @POST("marketing/poster/sourcelist")
    Observable<PosterAttachBean> studentList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("idRelevant") String idRelevant);

    /**
     * Takes no parameters, and its path starts with api/ where every other call here starts with
     * marketing/. The reply's data list holds the entries typed hotWord.
     */
    @POST("api/marketingvideo/hotWord")
    Observable<YingxiaoVideoHotBean> videoHotWord();

    //获取视频列表
    @GET("marketing/video/list")
    Observable<YingxiaoVideoListBean> videoList(@Query("type") String type, @Query("title") String title,
                                                @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //添加视频统计
    @POST("marketing/video/videoStatistics")
    @FormUrlEncoded
    Observable<BaseYingxiaoBean> videoStatistics(@Field("video") String videoId,@Field("type") String type);

    //获取视频类型
    @POST("marketing/video/videoTypeList")
    Observable<YingxiaoVideoTypeBean> videoTypeList();

    //保存海报或海报模板库
    @POST("marketing/poster/save")
    @Multipart
    Observable<BaseYingxiaoBean> savePoster(@Query("title") String title,@Query("scene") String scene, @Query("label") String label,
                                            @Query("content") String content, @Query("deptId") String deptId, @Query("type") String type,
                                            @Query("templete") String templete, @Query("name") String name, @Query("address") String address,
                                            @Query("phone") String phone, @Part MultipartBody.Part file);


}
