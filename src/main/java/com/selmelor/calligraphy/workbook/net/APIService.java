/*
 * Declares the Retrofit endpoints for the workbook screens, each a POST under fonts/classify that
 * returns an RxJava Observable of a response bean. Arguments travel as query parameters, as a path
 * segment for the id-based lookups, as a JSON body, or as a multipart file part. The font screen
 * uses fontList to page through fonts and fontInfo to get one font's download address.
 */
package com.selmelor.calligraphy.workbook.net;

import com.selmelor.calligraphy.workbook.bean.ArticleClassifyBean;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.bean.BaseAiBean;
import com.selmelor.mybase.bean.OcrBean;
import com.selmelor.calligraphy.workbook.bean.TuozhanBean;
import com.selmelor.calligraphy.workbook.bean.VideoUrlBean;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {
    //删除
    @POST("fonts/classify/deleteMyCopybook")
    Observable<BaseAiBean> deleteMyCopybook(@Query("ids") String ids);
    //分类列表
    @POST("fonts/classify/list")
    Observable<ArticleClassifyBean> listClass(@Query("type") String type,@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //我的临摹
    @POST("fonts/classify/myCopybook")
    Observable<ArticleListBean> myCopybook(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //新增临摹
    @Headers("Content-Type: application/json")
    @POST("fonts/classify/saveMyCopybook")
    Observable<BaseAiBean> saveMyCopybook(@Body RequestBody route);

    //文章详情
    @POST("fonts/classify/articleInfo/{id}")
    Observable<TuozhanBean> articleInfo(@Path("id") String id);

    //视频信息
    @POST("fonts/classify/videoInfo")
    Observable<VideoUrlBean> videoInfo(@Query("name") String name, @Query("classify") String classify);

    /**
     * Sends the content text and the classify value as query parameters and returns a ZitieBean.
     */
    @POST("fonts/classify/fontCopy")
    Observable<ZitieBean> fontCopy(@Query("content") String content, @Query("classify") String classify);

    //字体列表
    @POST("fonts/classify/fontList")
    Observable<ZitiListBean> fontList(@Query("classify") String classify, @Query("type") String type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //字体下载地址
    @POST("fonts/classify/fontInfo/{id}")
    Observable<ZitiUrlBean> fontInfo(@Path("id") String id);


    //文章列表
    @POST("fonts/classify/articleList")
    Observable<ArticleListBean> articleList(@Query("name") String name, @Query("fclass") String fclass, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


    //书法识别
    @Multipart
    @POST("fonts/classify/calligraphyOCR")
    Observable<OcrBean> calligraphyOCR(@Part MultipartBody.Part file);
}
