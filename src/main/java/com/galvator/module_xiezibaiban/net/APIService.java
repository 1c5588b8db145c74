package com.galvator.module_xiezibaiban.net;

import com.galvator.module_xiezibaiban.bean.VideoFontBean;
import com.galvator.module_xiezibaiban.bean.ZitiListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 写字白板用到的字体接口
 */
public interface APIService {

    //每个字在所选字体下有没有笔顺视频
    @POST("fonts/classify/fontCopy")
    Observable<VideoFontBean> fontCopy(@Query("content") String content, @Query("classify") String classify);

    //字体/宫格列表
    @POST("fonts/classify/fontList")
    Observable<ZitiListBean> fontList(@Query("classify") String classify, @Query("type") String type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
}
