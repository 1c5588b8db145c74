/*
 * Retrofit service for the team-management endpoints, each returning an RxJava Observable of a
 * response bean. Reads pass path or query strings, and writes take a prebuilt okhttp RequestBody
 * that the header marks as JSON.
 */
package com.telratia.moudule_tuandui_manager;

import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.telratia.moudule_tuandui_manager.bean.KechengSetBean;
import com.telratia.moudule_tuandui_manager.bean.PersonAddBean;
import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APITuanduiManager {
    /**
     * Page number and size go out as query strings, and the page comes back in rows together with
     * a total.
     */
    @GET("system/user/list")
    Observable<XiaowuListBean> getXiaowuList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    @GET("system/role/optionselect")
    Observable<PersonAllJueseBean> getJuese();

    /**
     * Retrofit URL-encodes the value as a single path segment.
     */
    @DELETE("system/user/del/{userIds}")
    Observable<BaseBean> deletePerson(@Path("userIds") String userIds);

    @Headers({"Content-Type: application/json"})
    @PUT("system/user/changeStatus")
    Observable<BaseBean> stopPerson(@Body RequestBody requestBody);

    @GET("system/dept/campusList")
    Observable<PersonInfoBean> campus();

    @Headers({"Content-Type: application/json"})
    @POST("system/user/add")
    Observable<PersonAddBean> addPerson(@Body RequestBody requestBody);

    /**
     * The user id travels in the path, while the edited fields travel in the JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("system/user/edit/{userId}")
    Observable<PersonAddBean> editPerson(@Body RequestBody requestBody, @Path("userId") String userId);

    /**
     * Unlike the other writes, this POST sends no body, so the id alone selects the record.
     */
    @POST("system/user/delUserDeptRoleById/{id}")
    Observable<BaseBean> deleteRole(@Path("id") String id);

    /**
     * Dept id comes before user id in the path.
     */
    @GET("system/user/authCourseShow/{deptId}/{userId}")
    Observable<AllLessonBean> getAllLesson(@Path("deptId") String deptId, @Path("userId") String userId);

    @Headers({"Content-Type: application/json"})
    @PUT("system/user/authCourse")
    Observable<KechengSetBean> setKecheng(@Body RequestBody requestBody);

}
