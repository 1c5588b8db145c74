/*
 * Declares the Retrofit contract between a teacher-side app and its backend. It covers login, SMS
 * codes, password reset and logout, banners, campus switching and location, teaching content and
 * topics, and the message centre. It also covers profile and avatar upload, function shortcuts,
 * class management, study material lists with email delivery, poster templates, and course
 * scheduling with student lists, content, roll call, undoing roll call and makeup lessons. Each
 * method pairs an HTTP verb and a relative path with its inputs, and Retrofit resolves that path
 * against its base URL. No state is shared between methods, so calls need no set order.
 */
package com.nortaro.aie_teacher.network.api;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.bean.AdBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.AppTishengListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.LocationBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.RecordLessonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.nortaro.aie_teacher.main.category.tisheng.bean.GuanggaoBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageDetailsBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageRecordBean;
import com.nortaro.aie_teacher.main.category.wode.bean.PhotoChangeBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.AllStudentOneVsOneBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiShaixuanBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiStudentList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BukeListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.LeibieListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeDurationBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeInfoBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeJibieBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeShangkeInfo;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeStudentAddBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeStudentBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeUploadInfoBean;
import com.telratia.module_zhengshi_student.bean.AllKebieBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.user.LoginBean;
import com.selmelor.mybase.user.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {
    /**
     * 登录接口
     *
     * @param userName 电话
     * @param password 密码
     * @param device   设备
     * @return 用户信息
     */
    @POST("login")
    Observable<LoginBean> login(@Query("userName") String userName,
                                @Query("password") String password,
                                @Query("device") String device);

    /**
     * 短信发送接口
     *
     * @param phone 手机号
     * @param sign  渠道
     */
    @POST("common/sendSMS")
    Observable<CommonBean> getMessage(@Query("mobile") String phone,
                                      @Query("channel") String sign);

    /**
     * 忘记密码  重置密码
     */
    @GET("common/resetPwd")
    Observable<LoginBean> sureAndLogin(@Query("mobile") String phone,
                                       @Query("code") String code,
                                       @Query("password") String password);

    /**
     * 注销
     */
    @POST("common/onLogoutSuccess")
    Observable<CommonBean> logout();

    /**
     * 广告
     *
     * @return 广告列表
     */
    @POST("sys/advertisement/optionselect")
    Observable<GuanggaoBean> getBanner();

    /**
     * 广告信息
     */
    @POST("system/info/getById")
    Observable<AdBean> getAd();


    /**
     * 切换校区
     *
     * @param id     校区id
     * @param device 设备
     * @return 校区信息
     */
    @GET("system/dept/switchCampus")
    Observable<CampusInfoBean> switchCampus(@Query("id") int id,
                                            @Query("device") String device);

    /**
     * 校区列表
     *
     * @return 校区列表
     */
    @GET("system/dept/campusList")
    Observable<CampusListBean> campus();

    /**
     * 授课内容列表
     */
    @GET("classification/list/{classType}")
    Observable<JiaoxueCommonBean> getJiaoxueContent(@Path("classType") String classType);


    /**
     * Overloads the one-argument getJiaoxueContent, and Retrofit tells the two apart by argument
     * count. This form adds pid as one more path segment after classType, so classType "2" with
     * pid "7" requests classification/list/2/7, while the shorter form requests only
     * classification/list/2. Both parse into JiaoxueCommonBean, so callers handle the response the
     * same way at either depth. Neither argument may be null, because a null path value makes
     * Retrofit throw before any request is sent. Because path values are percent-encoded, a slash
     * inside pid stays part of that single segment and adds no extra level.
     */
    @GET("classification/list/{classType}/{pid}")
    Observable<JiaoxueCommonBean> getJiaoxueContent(@Path("classType") String classType, @Path("pid") String pid);

    /**
     * 选择校区
     */
    @GET("api/campus/getLocation")
    Observable<LocationBean> getLocation(@Query("lnglat") String lnglat, @Query("campusId") String campusId);


    /**
     * 指定总类型下的 科目
     */
    @GET("course/topic/list/{levelId}")
    Observable<JiaoxueCommonBean> ketiList(@Path("levelId") String levelId);

    /**
     * Puts all three inputs into the path rather than the query string, unlike getLocation, which
     * sends lnglat as a query parameter. The order of the segments is fixed: topic id, then the
     * coordinate string, then the device model. Every value is percent-encoded into its own
     * segment. A device model containing spaces or slashes therefore still fills exactly one
     * segment, but a value of "." or ".." makes Retrofit reject the call. None of the three may be
     * null, and an empty string would leave an empty segment. The int topicId is written in
     * decimal, so 12 becomes the segment "12".
     */
    @GET("course/topic/catTopic/{topicId}/{lnglat}/{mobileModel}")
    Observable<JiaoxueDetailsListBean> getDetailsList(@Path("topicId") int topicId, @Path("lnglat") String lnglat, @Path("mobileModel") String mobileModel);

    /**
     * 详情中 返回按钮
     */
    @POST("course/topic/updateTopicUseRecord/{topicUseRecord}")
    Observable<RecordLessonBean> updateTopicUseRecord(@Path("topicUseRecord") String topicUseRecord);

    /**
     * 消息中心》列表
     */
    @GET("record/list")
    Observable<MessageListBean> messageList();

    /**
     * 消息中心》点击跳转
     */
    @GET("notice/{id}")
    Observable<MessageDetailsBean> messageDetails(@Path("id") int id);

    /**
     * 消息中心》删除
     */
    @DELETE("business/del/{noticeRecordIds}")
    Observable<CommonBean> messageDelete(@Path("noticeRecordIds") String noticeRecordIds);


    /**
     * 个人中心 ——修改密码
     */
    @PUT("system/user/profile/updatePwd")
    Observable<CommonBean> userUpdatePsd(@Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword, @Query("userId") String userId);

    /**
     * 用户信息
     *
     * @return 用户信息
     */
    //system/user/profile/profile     请求方式 GET
    @GET("system/user/profile/profile")
    Observable<UserInfoBean> userInfo();


    /**
     * 设置消息  已读未读
     */
    @POST("record/setRecordStatus/{noticeRecordId}")
    Observable<MessageRecordBean> setRecordState(@Path("noticeRecordId") String noticeRecordId);

    /**
     * 头像上传
     */
    @Multipart
    @POST("system/user/profile/photo")
    Observable<PhotoChangeBean> userUpdate(@Part MultipartBody.Part file);


    /**
     * 获取所有应用
     */
    @GET("sys/function/list/{levelType}/0/{deptId}")
    Observable<AppTishengListBean> appLimit(@Path("levelType") String levelType, @Path("deptId") String deptId);

    /**
     * 常用功能 获取
     */
    @GET("sys/function/commonlyUseList")
    Observable<AppTishengListBean> getUsedFunction(@Query("deptId") String deptId, @Query("type") String type, @Query("userId") String userId);

    /**
     * 常用功能 保存
     */
    @Headers({"Content-Type: application/json"})
    @POST("sys/function/addCommonlyUse")
    Observable<BaseBean> addUsedFunction(@Body RequestBody body);

    /**
     * 常用功能页面 获取多级层级列表
     */
    @GET("sys/function/list/{levelType}/{pid}/{deptId}")
    Observable<AppTishengListBean> appLimit(@Path("levelType") String levelType, @Path("pid") int pid, @Path("deptId") String deptId);

    /**
     * 班级管理 班级列表
     */
    @GET("affair/class/list")
    Observable<BanjiListBean> banjiList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("classesId") String classesId, @Query("categoryId") String categoryId, @Query("className") String className);

    /**
     * 班级管理 班级添加
     */
    @POST("api/affairclass/save")
    Observable<BanjiDetailsBean> banjiAdd(@Query("campus") String campus, @Query("classes") String classes,
                                          @Query("category") String category, @Query("name") String name,
                                          @Query("start_plan_time") String start_plan_time, @Query("end_plan_time") String end_plan_time,
                                          @Query("teacher") String teacher, @Query("classroom") String classroom,
                                          @Query("peo_num") String peo_num);

    /**
     * 班级管理 获取班级选择器列表
     */
    //  /affair/class/optionselect
    @GET("affair/class/optionselect")
    Observable<BanjiListBean> banjiListSelect();

    /**
     * 班级管理 教室列表
     */
    @GET("affair/classroom/optionselect")
    Observable<BanjiClassroomList> banjiClassroomList(@Query("deptId") String deptId);

    /**
     * 班级管理 班级列表筛选
     */
    @GET("course/dept/optionselect")
    Observable<BanjiShaixuanBean> banjiShaixuan(@Query("classType") String classType, @Query("classId") String classId);

    /**
     * 班级管理 筛选老师列表
     */
    @GET("system/user/optionselect")
    Observable<BanjiTeacherListBean> banjiTeacherList(@Query("deptId") String deptId);

    /**
     * 班级管理 编辑班级信息中班级信息详情
     */
    @POST("api/affairclass/update")
    Observable<BanjiDetailsBean> banjiUpdate(@Query("id") String id, @Query("campus") String campus,
                                             @Query("classes") String classes, @Query("category") String category,
                                             @Query("name") String name, @Query("start_plan_time") String start_plan_time,
                                             @Query("end_plan_time") String end_plan_time, @Query("teacher") String teacher,
                                             @Query("classroom") String classroom, @Query("peo_num") String peo_num);

    /**
     * 班级管理 班级信息详情
     */
    @GET("affair/class/{classId}")
    Observable<BanjiDetailsBean> banjiInfo(@Path("classId") int classId);

    /**
     * 班级管理 编辑班级信息
     */
    @GET("affair/class/edit/{classId}")
    Observable<BanjiDetailsBean> banjiClassInfo(@Path("classId") String classId);

    /**
     * 班级管理 编辑班级信息保存按钮
     */
    @PUT("affair/class/edit/{classId}")
    Observable<BaseBean> banjiEdit(@Path("classId") String classId, @Body RequestBody body);

    /**
     * 班级管理 新建班级信息保存按钮
     */
    @Headers({"Content-Type: application/json"})
    @POST("affair/class/add")
    Observable<BaseBean> banjiClassAdd(@Body RequestBody body);

    /**
     * 班级管理 查询某个班级下的所有学生
     */
    //  /affair/class/selectClassStudentList/{classId}
    @GET("affair/class/selectClassStudentList/{classId}")
    Observable<BanjiStudentList> banjiStudentList(@Path("classId") String classId);

    /**
     * 班级管理 删除班级里某个学生
     */
    @GET("affair/class/removeStudent/{classId}/{studentId}")
    Observable<BaseBean> banjiDelete(@Path("classId") String classId, @Path("studentId") String studentId);

    /**
     * 客户学习资料 获取年份列表接口
     */
    @POST("marketing/datainfo/yearlist")
    Observable<DataLibBean> yearList();

    /**
     * 客户学习资料 获取子列表
     */
    @GET("marketing/datainfo/getInfo/{id}")
    Observable<DataLibDetailsBean> yearListDetail(@Path("id") String id);

    /**
     * 客户学习资料 获取列表
     */
    @GET("marketing/datainfo/list")
    Observable<DataLibListBean> yearListInfo(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("title") String title, @Query("year") String year);

    /**
     * 客户学习资料 查看资料邮件发送
     */
    @POST("marketing/datainfo/downloadRecord")
    Observable<EmailReturnBean> postEmail(@Query("id") String id, @Query("email") String email, @Query("campusId") String campusId);

    /**
     * 班级管理 逻辑删除班级
     */
    @DELETE("affair/class/logicDel/{classIds}")
    Observable<BaseBean> banjiDeleteClass(@Path("classIds") String classIds);

    //宣传海报 查询 信息详情
    @GET("api/marketingpostertemplete/info")
    Observable<PosterEditBean> info(@Query("id") String id);


    //1 课程管理 》去排课 /////////////////////////////////////////////////////////////
    // 排课或编辑小组课信息
    @Headers("Content-type: application/json")
    @POST("affairCourseManage/manager/add")
    Observable<BaseBean> paikeAdd(@Body RequestBody body);

    // 获取已排课程信息
    @GET("affairCourseManage/manager/{managerId}")
    Observable<PaikeInfoBean> paikeInfo(@Path("managerId") int managerId);

    // 删除已排课程
    @DELETE("affairCourseManage/manager/del/{managerIds}")
    Observable<BaseBean> paikeDelete(@Path("managerIds") String courseManagerIds);

    //2 课程管理 》首页列表 /////////////////////////////////////////////////////////////
    //1.1 课程管理首页
    @GET("affairCourseManage/manager/list")
    Observable<PaikeBean> paikeList(@Query("courseType") String courseType,
                                    @Query("type") String type,
                                    @Query("pageNum") int pageNum,
                                    @Query("pageSize") int pageSize,
                                    @Query("courseTimeStart") String courseTimeStart,
                                    @Query("courseTimeEnd") String courseTimeEnd
    );

    // 3 课程管理 》排课-编辑-特殊选择框 ///////////////////////////////////////////////////////////////
    // 更改特殊课程 左列表
    @GET("affairCourseManage/manager/willAddStudentList")
    Observable<PaikeStudentBean> paikeStudentList(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("phone") String phone,
                                                  @Query("managerId") String managerId
    );

    //4 课程管理 》学生-添加-左边 /////////////////////////////////////////////////////////////
    //添加学员 左列表
    @GET("affairCourseManage/manager/willAddStudentList")
    Observable<PaikeStudentAddBean> paikeStudentAddList(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("phone") String phone,
                                                        @Query("type") Integer type
    );

    // 课程管理 》排课-编辑保存 //////////////////////////////////////////////////////
    //编辑已排的课信息
    @Headers({"Content-Type: application/json"})
    @PUT("affairCourseManage/manager/edit/{managerId}")
    Observable<PaikeUploadInfoBean> paikeUpdate(@Path("managerId") int managerId,
                                                @Body RequestBody body);

    // 课程管理 》添加学生 /////////////////////
    @Headers({"Content-Type: application/json"})
    @POST("affairCourseManage/manager/justForThisClass")
    Observable<BaseBean> paikeAddStudent(@Body RequestBody body);


    /**
     * 排课类别
     */
    @GET("course/dept/list")
    Observable<LeibieListBean> getLeibieList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("classType") String classType,
                                             @Query("classId") String classId);

    /**
     * 排课级别
     */
    @GET("affairCourseManage/manager/getCourseLevelList/{managerId}")
    Observable<PaikeJibieBean> getJibieList(@Path("managerId") int managerId);

    /**
     * 排课科目
     */
    @GET("affairCourseManage/manager/getCourseTopicList/{levelId}")
    Observable<PaikeJibieBean> getPaikeKetiList(@Path("levelId") int levelId);

    // 课时时长列表
    @GET("affairCourseManager/length/droplist")
    Observable<PaikeDurationBean> paikeDurationList();


    /////////////////////////////单点////////////////////////////
    // 获取授课内容
    @GET("courseContent/courseContent/getInfo/{managerId}")
    Observable<PaikeShangkeInfo> paikeShangkeInfo(@Path("managerId") int managerId);


    //  编辑授课内容上课课件保存接口（新增）
    @Headers({"Content-Type: application/json"})
    @POST("courseContent/courseContent/add")
    Observable<BaseBean> paikeShangkeNewSave(@Body RequestBody body);

    // 授课内容可以再点击编辑点
    @Headers({"Content-Type: application/json"})
    @PUT("courseContent/courseContent/edit/{managerId}")
    Observable<BaseBean> paikeShangkeUpdate(@Path("managerId") int managerId,
                                            @Body RequestBody body);

    //====================
    /**
     * 获取考勤中学生信息
     */
    @Headers({"Content-Type: application/json"})
    @POST("affair/student/listStudentByclassId")
    Observable<PaikeStudentBean> getStudentList(@Body RequestBody body);

    /**
     * Sends a DELETE whose single path segment carries the student-in-course ids, in the same form
     * that paikeDelete, messageDelete and banjiDeleteClass use. The interface does no splitting or
     * joining. Whatever string the caller passes is percent-encoded and placed as one segment, so
     * a separator a slash would otherwise create stays inside that segment. The response is read
     * only as a BaseBean. A null argument makes Retrofit throw before the request is built, and an
     * empty string leaves the path ending in a bare slash after logicDel.
     */
    @DELETE("affair/student/logicDel/{managerStudentIds}")
    Observable<BaseBean> paikeRemoveStudent(@Path("managerStudentIds") String managerStudentIds);

    // 课程管理补课 /////////////////////////////////////////////////////////////
    // 可以补的课的班级 课程
    @GET("affairCourseManage/manager/list")
    Observable<PaikeBean> bukeClassList(@Query("studentId") String studentId,
                                        @Query("courseType") String courseType,
                                        @Query("type") String type,
                                        @Query("managerType") String managerType,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize,
                                        @Query("courseId") String courseId,
                                        @Query("className") String className,
                                        @Query("minCourseTimeStart") String date
    );

    //补课学生列表
    @GET("affairCourseManage/manager/remedialList")
    Observable<BukeListBean> bukeStudentList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("isRemedial") String isRemedial,
                                             @Query("nameOrPhone") String nameOrPhone
    );

    /**
     * 补课确认
     */
    @Headers({"Content-Type: application/json"})
    @POST("affairCourseManage/manager/remedialAdd")
    Observable<BaseBean> bukeChangeUpload(@Body RequestBody body);

    // 点名接口
    @Headers({"Content-Type: application/json"})
    @POST("affairCourseManage/manager/rollCall/{managerId}/{isDeductCourseHours}")
    Observable<BaseBean> paikeDianmingUpload(@Path("managerId") int managerId,
                                             @Path("isDeductCourseHours") int isDeductCourseHours,
                                             @Body RequestBody body
    );

    // 点名接口（表单提交）
    @FormUrlEncoded
    @POST("api/affaircoursemanager/rollCall")
    Observable<BaseBean> paikeUploadCall(@Field("courseManager") String courseManager,
                                         @Field("list") String list);

    /**
     * 排课 撤销点名
     */
    @POST("affairCourseManage/manager/cancelRollCall/{managerId}")
    Observable<BaseBean> paikeChexiao(@Path("managerId") String managerId);

    /**
     * 点名 上课课件内容
     */
    @GET("course/perSonCourse/getInfo/{topicId}")
    Observable<SuCaiBean> getSucai(@Path("topicId") String topicId);

    /**
     * 获取全部科目
     */
    @GET("affair/base/courseList")
    Observable<AllKebieBean> getAllkebieWithStudentInfo(@Query("studentId") String studentId,
                                                        @Query("type") String type);

    /**
     * 获取学员列表信息
     */
    @GET("affair/base/baseInfoList")
    Observable<AllStudentOneVsOneBean> getStudentListOneVsOne(@Query("studentName") String studentName,
                                                              @Query("phone") String phone,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize
    );


}
