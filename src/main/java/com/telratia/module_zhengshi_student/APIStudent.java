/*
 * Declares Retrofit HTTP endpoints for student lists, details, lesson calendars, campus and class
 * changes, course state changes and communication records. Each method becomes a request on a
 * Retrofit instance. The paths have no leading slash, so they resolve against that instance's base
 * URL, and the returned RxJava Observable yields the response read into the named bean. Several
 * methods share one endpoint and differ only in the parameters they send or the bean they read.
 */
package com.telratia.module_zhengshi_student;

import com.telratia.module_zhengshi_student.bean.AllCourseBean;
import com.telratia.module_zhengshi_student.bean.AllKebieBean;
import com.telratia.module_zhengshi_student.bean.AllKebieOrderListBean;
import com.telratia.module_zhengshi_student.bean.AllKebieZhuanBean;
import com.telratia.module_zhengshi_student.bean.CampusListBean;
import com.telratia.module_zhengshi_student.bean.DataLibBean;
import com.telratia.module_zhengshi_student.bean.KebieItemInfoBean;
import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.bean.KechengKebieListBean;
import com.telratia.module_zhengshi_student.bean.PaikeCalendarBean;
import com.telratia.module_zhengshi_student.bean.PaikeCalendarDayBean;
import com.telratia.module_zhengshi_student.bean.ShangkeRecordBean;
import com.telratia.module_zhengshi_student.bean.StudentDetailsInfoBean;
import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.telratia.module_zhengshi_student.bean.StudentGoutongItemBean;
import com.telratia.module_zhengshi_student.bean.YixiangAddBean;
import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIStudent {

    @GET("affair/base/list")
    Observable<ZhengshiStudentListBean> zhengshiList(@Query("pageNum") String pageNum,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("type") String type,
                                                     @Query("isFenBan") String isFenBan,
                                                     @Query("state") String state,
                                                     @Query("studentPhone") String studentPhone

    );

    @GET("affair/base/list")
    Observable<ZhengshiStudentListBean> yixiangList(@Query("pageNum") String pageNum,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("studentPhone") String studentPhone,
                                                   @Query("beginTime") String beginTime,
                                                   @Query("endTime") String endTime,
                                                   @Query("type") String type

    );

    /**
     * studentId becomes a URL-encoded path segment. A null value fails the request instead of
     * producing a URL.
     */
    @GET("affair/base/{studentId}")
    Observable<StudentDetailsInfoBean> studentInfo(@Path("studentId") String studentId);

    /**
     * Both path segments are required. The response's data field is untyped Object.
     */
    @GET("affair/base/swicthCategory/{studentId}/{categoryId}")
    Observable<KebieItemInfoBean> studentDetailsKebieItemInfo(@Path("studentId") String studentId,
                                                              @Path("categoryId") String categoryId);

    /**
     * Any filter passed as null is dropped from the query, so the request goes out without it.
     */
    @GET("affair/student/haveCouresScheduling")
    Observable<ShangkeRecordBean> shangkeRecordList(@Query("studentId") String studentId,
                                                    @Query("categoryId") String categoryId,
                                                    @Query("isAttendance") String isAttendance);

    /**
     * yearAndMonth and managerType fill the last two path segments, and categoryId and studentId
     * follow as query values. studentPaikeDayList uses the same path without the managerType
     * segment and reads a different bean.
     */
    @GET("affair/student/calendarDisplay/{yearAndMonth}/{managerType}")
    Observable<PaikeCalendarBean> studentPaikeCalendar(@Path("yearAndMonth") String yearAndMonth,
                                                       @Path("managerType") String managerType,
                                                       @Query("categoryId") String categoryId,
                                                       @Query("studentId") String studentId);

    @GET("affair/student/calendarDisplay/{yearAndMonth}")
    Observable<PaikeCalendarDayBean> studentPaikeDayList(@Path("yearAndMonth") String yearAndMonth,
                                                       @Query("categoryId") String categoryId,
                                                       @Query("studentId") String studentId);

    /**
     * kebieList and getAllkebie send identical requests and differ only in the bean the response
     * is read into.
     */
    @GET("affair/base/haveCorseList")
    Observable<KechengKebieListBean> kebieList(@Query("studentId") String studentId,
                                               @Query("type") String type);

    @GET("affair/base/haveCorseList")
    Observable<AllKebieBean> getAllkebie(@Query("studentId") String studentId,
                                         @Query("type") String type);

    /**
     * Takes the same parameters as getAllkebie but targets courseList instead of haveCorseList,
     * and reads the same AllKebieBean.
     */
    @GET("affair/base/courseList")
    Observable<AllKebieBean> getAllkebieWithStudentInfo(@Query("studentId") String studentId,
                                         @Query("type") String type);

    /**
     * Overloaded with the next method: arguments (String, int, int) select this request, and two
     * Strings select haveCorseOrderList. For example, getAllkebieZhuan("x", 1, 20) requests
     * course/dept/list?categoryName=x&pageNum=1&pageSize=20. The ints are always sent because
     * primitives cannot be null.
     */
    @GET("course/dept/list")
    Observable<AllKebieZhuanBean> getAllkebieZhuan(@Query("categoryName") String categoryName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * AllKebieOrderListBean declares data as Object, so the caller must convert it.
     */
    @GET("affair/base/haveCorseOrderList")
    Observable<AllKebieOrderListBean> getAllkebieZhuan(@Query("studentId") String studentId, @Query("categoryId") String categoryId);

    /**
     * Takes no arguments. CampusListBean can carry the campuses in either its campus list or its
     * data list.
     */
    @GET("api/affairstudentbase/changeCampusList")
    Observable<CampusListBean> allCampus();

    /**
     * studentId is a boxed Integer, so a null value drops the parameter instead of sending it.
     */
    @GET("affair/base/leaveSchool")
    Observable<BaseBean> leaveSchool(@Query("studentId") Integer studentId);

    @FormUrlEncoded
    @POST("api/affairstudentbase/transitionSchool")
    Observable<BaseBean> changeCampus(@Field("campus") String campus, @Field("id") String id);

    /**
     * A POST with no body: studentId travels in the path, and the result is read as
     * KechengClassBean, the same bean kechengClassList returns.
     */
    @POST("affair/base/selectStuClassList/{studentId}")
    Observable<KechengClassBean> changeClasses(@Path("studentId") String studentId);

    /**
     * Both values go in the query string even though this is a POST, so no request body is sent.
     */
    @POST("affair/base/intoClass")
    Observable<BaseBean> createClass(@Query("studentId") String studentId,
                                     @Query("destination") String destination);

    /**
     * Both ids are boxed Integers, and a null one is left out of the query.
     */
    @GET("affair/base/resumeClass")
    Observable<BaseBean> setFuke(@Query("categoryId") Integer categoryId,
                                 @Query("studentId") Integer studentId);

    /**
     * The caller must build the RequestBody; this method only adds the Content-Type header.
     * setXiuxue follows the same pattern against suspendSchool.
     */
    @Headers("Content-Type: application/json")
    @POST("affair/base/stopClass")
    Observable<BaseBean> setTingke(@Body RequestBody userInfo);

    @Headers("Content-Type: application/json")
    @POST("affair/base/suspendSchool")
    Observable<BaseBean> setXiuxue(@Body RequestBody userInfo);

    /**
     * deptId is a primitive and always sent, while categoryId is dropped when null. For example,
     * kechengClassList(3, null) requests affair/class/optionselect?deptId=3.
     */
    @GET("affair/class/optionselect")
    Observable<KechengClassBean> kechengClassList(@Query("deptId") int deptId, @Query("categoryId") Integer categoryId);

    /**
     * Takes no parameters; each returned DataBean pairs a dictLabel with a dictValue.
     */
    @GET("affair/base/optionselectSource")
    Observable<DataLibBean> laiyuanList();

    @Headers("Content-Type: application/json")
    @POST("affair/base/add")
    Observable<YixiangAddBean> saveYixiang(@Body RequestBody addBody);

    /**
     * Paging values are Strings here, unlike the ints in getAllkebieZhuan, so a null page number
     * or size is left out of the query.
     */
    @GET("affair/communication/list")
    Observable<StudentGoutongBean> goutongList(@Query("studentId") String studentId,
                                               @Query("type") String type,
                                               @Query("pageNum") String pageNum,
                                               @Query("pageSize") String pageSize);

    /**
     * Adds a record from a caller-built JSON body. goutongItemRecordInfo edits one with PUT using
     * the same body style.
     */
    @Headers("Content-Type: application/json")
    @POST("affair/communication/add")
    Observable<BaseBean> addGoutongRecord(@Body RequestBody body);

    /**
     * The response's data uses StudentGoutongBean.RowsBean, the same row shape the list returns.
     */
    @GET("affair/communication/{communicationId}")
    Observable<StudentGoutongItemBean> getGoutongItemRecordInfo(@Path("communicationId") String communicationId);

    /**
     * Sends a PUT that edits the record named in the path, using the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PUT("affair/communication/edit/{communicationId}")
    Observable<BaseBean> goutongItemRecordInfo(@Path("communicationId") String communicationId,
                                               @Body RequestBody body);

    /**
     * The whole value is placed as a single path segment of the DELETE.
     */
    @DELETE("affair/communication/logicDel/{communicationIds}")
    Observable<BaseBean> deleteGoutongRecord(@Path("communicationIds") String communicationIds);

    /**
     * courses is one String, so any list must be serialized by the caller before this bodyless
     * POST.
     */
    @POST("api/affairstudentbase/become")
    Observable<BaseBean> becomeZhengshi(@Query("id") String id,
                                        @Query("courses") String courses);

    /**
     * Combines URL and body: categoryId and studentId go in the query, userInfo is the JSON body,
     * and the reply is read as AllKebieOrderListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("affair/base/changeCourse")
    Observable<AllKebieOrderListBean> zhuanke(@Query("categoryId") String categoryId,
                                              @Query("studentId") String studentId,
                                              @Body RequestBody userInfo);

    /**
     * The Java parameter studentId is sent under the query name id, alongside hours.
     */
    @POST("api/affairstudentbase/update")
    Observable<BaseBean> updateShiting(@Query("id") String studentId,
                                              @Query("hours") String hours);

    /**
     * Sends the same categoryId/studentId query pair as zhuanke, but as a GET with no body.
     */
    @GET("affair/base/conclusionCourse")
    Observable<BaseBean> jieKe(@Query("categoryId") String categoryId,
                               @Query("studentId") String studentId);

    /**
     * The query key is campusid in lower case while the Java parameter is id. The categories come
     * back in AllCourseBean.Category.
     */
    @POST("api/affairstudentbase/getCategory")
    Observable<AllCourseBean> getCategory(@Query("campusid") String id);
}
