/*
 * Declares Retrofit endpoints for the student and fee screens. Each returns an RxJava Observable
 * that emits the parsed response bean. Most calls pass their arguments as query parameters.
 * generateOrder sends a raw request body, and payOrder and OnlineOrderInfo place the order ID in
 * the URL path. The base URL comes from the Retrofit instance that creates this interface.
 */
package com.nortaro.module_caiwu;

import com.nortaro.module_caiwu.bean.AllMoneyBean;
import com.nortaro.module_caiwu.bean.AllStudentBean;
import com.nortaro.module_caiwu.bean.GenerateOrderBean;
import com.nortaro.module_caiwu.bean.GenerateOrderDingjinBean;
import com.nortaro.module_caiwu.bean.KebieListBean;
import com.nortaro.module_caiwu.bean.KechengShitingListBean;
import com.nortaro.module_caiwu.bean.KechengTaocanListBean;
import com.nortaro.module_caiwu.bean.KechengYouhuiQuanBean;
import com.nortaro.module_caiwu.bean.OnLineOrderBean;
import com.nortaro.module_caiwu.bean.OnlineOrderInfoBean;
import com.nortaro.module_caiwu.bean.PayOrderBean;
import com.nortaro.module_caiwu.bean.StudentAddBean;
import com.nortaro.module_caiwu.bean.StudentLaiyuanCaiwuBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * studentList, shitingList, lessonKebieList and onlineOrderList are paged: they take pageNum and
 * pageSize and get back rows plus a total. laiyuanList, feeIdList and usableCoupon take no page
 * arguments and get back a plain data list.
 */
public interface APIcaiwu {

    // ---------------- 课务 ---------------------------
    @POST("api/affairstudentbase/studentlist")
    Observable<StudentLaiyuanCaiwuBean> laiyuanList();

    /**
     * Every field is sent as a query string parameter even though the method is POST, so the
     * values travel in the URL and the request has no body content.
     */
    @POST("api/affairstudentbase/save")
    Observable<StudentAddBean> saveYixiang(@Query("name") String name,
                                           @Query("sex") String sex,
                                           @Query("phone") String phone,
                                           @Query("campus") String campus,
                                           @Query("source") String source);

    // ---------------- 财务 ---------------------------

    @GET("affair/base/baseInfoList")
    Observable<AllStudentBean> studentList(@Query("studentName") String name,
                                              @Query("phone") String phone,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * Only categoryId is sent, in the query string. The reply is an unpaged data list of
     * KechengTaocanListBean entries.
     */
    @POST("fee/feeFormal/optionselect")
    Observable<KechengTaocanListBean> feeIdList(@Query("categoryId") int categoryId);
    // 课程管理 -- 课程试听列表
    @GET("fee/feeAudition/list")
    Observable<KechengShitingListBean> shitingList(
            @Query("authDeptId") String authDeptId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);
    // 课程管理 -- 正式课列表
    @GET("course/dept/list")
    Observable<KebieListBean> lessonKebieList(
            @Query("categoryName") String categoryName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);
    /**
     * The header sets the JSON content type. Retrofit passes a RequestBody through unchanged, so
     * the caller must build body as JSON text itself.
     */
    @Headers("Content-type: application/json")
    @POST("fee/order/add")
    Observable<GenerateOrderBean> generateOrder(@Body RequestBody body);

    // 生成线上订单--订金
    @GET("fee/order/addRecharge")
    Observable<GenerateOrderDingjinBean> generateOrderDingjin(@Query("realIncome") String realIncome,
                                                              @Query("receivable") String receivable,
                                                              @Query("studentId") String studentId,
                                                              @Query("remark") String remark);
    // 可用优惠券查看
    @GET("fee/order/optionselect")
    Observable<KechengYouhuiQuanBean> usableCoupon(
            @Query("studentId") String studentId,
            @Query("condition") String condition);

    // 支付
    @POST("fee/order/payOrder/{orderId}/{payType}")
    Observable<PayOrderBean> payOrder(@Path("orderId") int orderId,
                                                  @Path("payType") String payType);

    // 获取当月购课总金额
    @GET("fee/order/sum")
    Observable<AllMoneyBean> paymentMonth(
            @Query("payTime") String payTime);
    // 线上列表查看
    @GET("fee/order/list")
    Observable<OnLineOrderBean> onlineOrderList(
            @Query("stuNamePhone") String stuNamePhone,
            @Query("pageNum") String pageNum,
            @Query("pageSize") int pageSize,
            @Query("status") String status,
            @Query("createTime") String createTime);
    // 线上订单详情查看
    @GET("fee/order/getInfo/{orderId}")
    Observable<OnlineOrderInfoBean> OnlineOrderInfo(
            @Path("orderId") String orderId);

}
