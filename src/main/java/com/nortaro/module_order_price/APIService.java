/*
 * Declares the Retrofit endpoints for course pricing: paging the course list, fetching one
 * course's detail, setting trial and formal unit prices, and listing, deleting, adding and editing
 * formal and trial fee packages. Each method returns an RxJava Observable that makes the HTTP call
 * only when subscribed, so callers choose threads with subscribeOn and observeOn, as the course
 * list screen does. Formal and trial package lists share one response bean,
 * PriceTaocanZhengshiBean, and both are paged by authDeptId with pageNum and pageSize.
 */
package com.nortaro.module_order_price;

import com.nortaro.module_order_price.bean.PriceKebieInfoBean;
import com.nortaro.module_order_price.bean.PriceLessonListBean;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.selmelor.mybase.MyBaseBean;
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

/**
 * The trial unit price travels as query parameters on a GET, while the formal unit price goes as
 * form fields in a POST body. The course list takes its paging values as strings, and the list
 * screen sends an empty categoryName, pages from 1 and a size of 15. Package deletes put the id
 * string into the path. Adds and edits send a caller-built JSON RequestBody, and the trial edit
 * also carries auditionFeeId as a query parameter. Adds return the package list bean, while edits
 * and deletes return BaseBean.
 */
public interface APIService {

    /**
     * 课程列表
     */
    @GET("course/dept/list")
    Observable<PriceLessonListBean> priceCourseList(@Query("categoryName") String categoryName,
                                                    @Query("pageNum") String pageNum,
                                                    @Query("pageSize") String pageSize
    );

    /**
     * 课别详情
     */
    @GET("course/dept/getInfo/{id}")
    Observable<PriceKebieInfoBean> priceKebieUnit(@Path("id") int id
    );

    /**
     * 设置试听课单价
     */
    @GET("fee/feeAudition/eidtUnitPrice")
    Observable<MyBaseBean> setPriceShiTing(@Query("id") int id,
                                           @Query("price") double price);

    /**
     * 设置正式课单价
     */
    @FormUrlEncoded
    @POST("fee/feeFormal/eidtUnitPrice")
    Observable<MyBaseBean> setPriceZhengShi(@Field("id") int id,
                                            @Field("price") double price);

    /**
     * 正式课套餐列表
     */
    @GET("fee/feeFormal/list")
    Observable<PriceTaocanZhengshiBean> priceTaocanZhengshi(@Query("authDeptId") String id,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize
    );

    /**
     * 试听课套餐列表
     */
    @GET("fee/feeAudition/list")
    Observable<PriceTaocanZhengshiBean> priceTaocanShiting(@Query("authDeptId") String id,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize
    );

    /**
     * 删除正式课套餐
     */
    @DELETE("fee/feeFormal/logicDel/{formalFeeIds}")
    Observable<BaseBean> priceDeleteZhengshiTaocan(@Path("formalFeeIds") String formalFeeIds
    );

    /**
     * 删除试听课套餐
     */
    @DELETE("fee/feeAudition/logicDel/{auditionFeeIds}")
    Observable<BaseBean> priceDeleteShitingTaocan(@Path("auditionFeeIds") String auditionFeeIds
    );

    /**
     * 新增正式课套餐
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fee/feeFormal/add")
    Observable<PriceTaocanZhengshiBean> priceTaocanAddZhengshi(@Body RequestBody body
    );

    /**
     * 编辑正式课套餐
     */
    @Headers("Content-Type: application/json")
    @PUT("fee/feeFormal/edit")
    Observable<BaseBean> priceTaocanUpdateZhengshi(@Body RequestBody body
    );

    /**
     * 新增试听课套餐
     */
    @Headers("Content-Type: application/json")
    @POST("fee/feeAudition/add")
    Observable<PriceTaocanZhengshiBean> priceTaocanAddShiting(@Body RequestBody body
    );

    /**
     * 编辑试听课套餐
     */
    @Headers("Content-Type: application/json")
    @PUT("fee/feeAudition/edit")
    Observable<BaseBean> priceTaocanUpdateShiting(@Query("auditionFeeId") int auditionFeeId,
                                                  @Body RequestBody body
    );
}
