/*
 * Declares the HTTP endpoints for lesson reviews, homework, uploads and the lesson calendar as a
 * Retrofit interface. Each method maps to one endpoint: @Path values are inserted into the URL and
 * @Query values are appended to it. @Body or @Part values form the request body. Every call
 * returns an RxJava Observable that parses the response into the stated bean type. Several
 * endpoints are declared more than once, with different body shapes or result types.
 */
package com.galvator.moudle_growup;

import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.CalendarBean;
import com.galvator.moudle_growup.bean.CalendarDayBean;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.DianpingDetailsBean;
import com.galvator.moudle_growup.bean.DianpingHistoryBean;
import com.galvator.moudle_growup.bean.ImageToOSSBean;
import com.galvator.moudle_growup.bean.ZuoyeBanjiBean;
import com.galvator.moudle_growup.bean.ZuoyeDetailsBean;
import com.galvator.moudle_growup.bean.ZuoyeListBean;
import com.galvator.moudle_growup.bean.ZuoyeSubmitBean;
import com.galvator.moudle_growup.bean.ZuoyeSubmitItemBean;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation; no request is sent until the returned Observable is
 * subscribed.
 */
public interface APIGrowup {

    /**
     * 课程点评
     *
     * @param courseManagerId 排课管理id
     */
    @POST("affair/studentRecord/stuList/{courseManagerId}")
    Observable<DianpingBean> dianpingList(@Path("courseManagerId") String courseManagerId);

    /**
     * 课程点评删除
     */
    @GET("homeWork/assign/deleteEvaluate")
    Observable<BaseGrowupBean> dianpingDelete(@Query("evaluateId") int evaluateId);

    /**
     * 课程点评提交
     */
    @Headers("Content-Type: application/json")
    @POST("affair/studentRecord/add")
    Observable<BaseGrowupBean> updateRecord(@Body RequestBody body);

    /**
     * 课程点评提交-有图
     */
    @Multipart
    @POST("affair/studentRecord/updateRecord")
    Observable<BaseGrowupBean> updateRecord(
            @Query("id") String id,
            @Query("audioTime") String audioTime,
            @Query("recordImgvideo[0].recordVideo") String recordVideo,
            @Query("recordImgvideo[0].recordImg") String recordImg,
            @Query("recordImgvideo[0].type") String type,
            @Part MultipartBody.Part video,
            @Part List<MultipartBody.Part> part,
            @Query("teacherEvaluate") String teacherEvaluate
    );

    /**
     * 课程点评提交-无图
     */
    @POST("affair/studentRecord/updateRecord")
    Observable<BaseGrowupBean> updateRecordNoImage(
            @Query("id") String id,
            @Query("audioTime") String audioTime,
            @Query("recordImgvideo[0].recordVideo") String recordVideo,
            @Query("recordImgvideo[0].recordImg") String recordImg,
            @Query("recordImgvideo[0].type") String type,
            @Query("teacherEvaluate") String teacherEvaluate
    );

    /**
     * 课程点评修改
     * 只有点评，无图片
     */
    @POST("affair/studentRecord/updateRecord")
    Observable<BaseGrowupBean> updateRecord(
            @Query("id") String id,
            @Query("teacherEvaluate") String teacherEvaluate
    );

    /**
     * 课程点评历史记录
     */
    @GET("affair/studentRecord/teacherList")
    Observable<DianpingHistoryBean> getHistoryList(@Query("studentName") String studentName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 课程点评历史记录详情
     */
    @GET("affair/studentRecord/getInfo/{id}")
    Observable<DianpingDetailsBean> getHistoryDetails(@Path("id") String id);

    /**
     * @description 催促点评
     */
    @POST("affair/studentRecord/urge/{courseManagerId}")
    Observable<BaseGrowupBean> ducu(@Path("courseManagerId") String courseManagerId);

    /**
     * @description 全部催促点评
     */
    @POST("affair/studentRecord/batchUrge/{courseDate}")
    Observable<BaseGrowupBean> ducuAll(@Path("courseDate") String courseDate);

    /**
     * Sends every part in the list as one multipart upload; the reply is read as ImageToOSSBean.
     */
    @Multipart
    @POST("common/upload/ossPublic")
    Observable<ImageToOSSBean> imgToOss(
            @Query("contentType") String contentType,
            @Query("deptId") String deptId,
            @Part List<MultipartBody.Part> image);
    /**
     * Same endpoint as the list overload above, but for a single part, and the reply is read as
     * the generic BaseBean. Java chooses between the two by the type of the last argument.
     */
    @Multipart
    @POST("common/upload/ossPublic")
    Observable<BaseBean> imgToOss(
            @Query("contentType") String contentType,
            @Query("deptId") String deptId,
            @Part MultipartBody.Part image);

    /**
     * 获取OSS密钥
     */
    @POST("common/upload/ossKey")
    Observable<BaseBean> getOssVideoUrl(@Query("contentType") String videoType,
                                        @Query("fileName") String videoName,
                                        @Query("deptId") String deptId);

    /**
     * The annotation order does not matter. The body is sent as the given RequestBody with a JSON
     * content type header.
     */
    @POST("affair/studentRecord/addReply")
    @Headers("Content-Type: application/json")
    Observable<BaseBean> uploadReply(@Body RequestBody body);


    /**
     * The placeholder is named assignIds, but it is filled with a single int, so each call deletes
     * by one id.
     */
    @DELETE("homeWork/assign/del/{assignIds}")
    Observable<BaseBean> zuoyeDelete(@Path("assignIds") int assignId);

    /**
     * Same URL as zuoyeSubmitDetails; this one takes an int id and parses the reply as
     * ZuoyeDetailsBean.
     */
    @GET("homeWork/assign/getInfo/{assignId}")
    Observable<ZuoyeDetailsBean> zuoyeInfo(@Path("assignId") int assignId);

    /**
     * 课后练习
     */
    @POST("homeWork/assign/add")
    @Multipart
    Observable<BaseGrowupBean> saveZuoye(
            @Query("classId") String classId,
            @Query("title") String title,
            @Query("content") String content,
            @Query("deptId") String deptId,
            @Query("userId") String userId,
            @Query("imgVideoList[0].videoUrl") String videoUrl,
            @Query("imgVideoList[0].imgUrl") String imgUrl,
            @Query("imgVideoList[0].type") String type,
            @Part List<MultipartBody.Part> part);

    /**
     * 添加作业
     */
    @POST("homeWork/assign/add")
    Observable<BaseGrowupBean> saveZuoyeNoImage(
            @Query("classId") String classId,
            @Query("title") String title,
            @Query("content") String content,
            @Query("deptId") String deptId,
            @Query("userId") String userId,
            @Query("imgVideoList[0].videoUrl") String videoUrl,
            @Query("imgVideoList[0].imgUrl") String imgUrl,
            @Query("imgVideoList[0].type") String type
    );

    /**
     * Paged list; pageNum and pageSize go in the query string.
     */
    @GET("homeWork/assign/list")
    Observable<ZuoyeListBean> getListZuoye(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * status is sent as a string, so the caller chooses the filter value passed to the server.
     */
    @GET("homeWork/assign/workStudentList")
    Observable<ZuoyeSubmitBean> zuoyeSubmitList(@Query("assignId") String assignId, @Query("status") String status);

    /**
     * Same endpoint as zuoyeInfo, but it takes a String id and parses the reply as
     * ZuoyeSubmitItemBean.
     */
    @GET("homeWork/assign/getInfo/{assignId}")
    Observable<ZuoyeSubmitItemBean> zuoyeSubmitDetails(@Path("assignId") String assignId);

    /**
     * Same endpoint as dianpingDelete, here with the evaluate id as a String.
     */
    @GET("homeWork/assign/deleteEvaluate")
    Observable<BaseGrowupBean> zuoyeRemoveRemark(@Query("evaluateId") String evaluateId);

    /**
     * Targets one student's submission by its studentWorkId, placed in the path.
     */
    @GET("homeWork/assign/alertMsg/{studentWorkId}")
    Observable<BaseGrowupBean> zuoyeRemind(@Path("studentWorkId") String studentWorkId);

    /**
     * The multipart form of homework evaluation. The text fields, including audioTime, still
     * travel in the query string; only the part goes in the body.
     */
    @Multipart
    @POST("homeWork/assign/evaluate")
    Observable<BaseGrowupBean> zuoyeDianping(@Query("studentWorkId") String studentWorkId,
                                             @Query("type") String type,
                                             @Query("audioTime") String audioTime,
                                             @Query("evaluate") String evaluate,
                                             @Part MultipartBody.Part part);

    /**
     * Overload for the same endpoint without audioTime or a part, sent as a plain POST with query
     * fields only.
     */
    @POST("homeWork/assign/evaluate")
    Observable<BaseGrowupBean> zuoyeDianping(@Query("studentWorkId") String studentWorkId,
                                             @Query("type") String type,
                                             @Query("evaluate") String evaluate);


    /**
     * 课程表-日历点
     */
    @GET("affair/studentRecord/calendarDisplay/{yearAndMonth}")
    Observable<CalendarBean> couresCalendar(@Path("yearAndMonth") String yearAndMonth);

    /**
     * 课程表-日历数据
     */
    @GET("affair/studentRecord/couresMangerList/{courseDate}")
    Observable<CalendarDayBean> calendarDayList(@Path("courseDate") String date);

    /**
     * 布置作业班级列表
     */
    @GET("affair/class/optionselect")
    Observable<ZuoyeBanjiBean> banjiList(@Query("deptId") int deptId);


    /**
     * @description 获取背景音乐
     */
    @GET("affair/studentRecord/getBgm")
    Observable<BaseGrowupBean> getBGM();

}
