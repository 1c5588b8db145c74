package com.selmelor.module_evolution.net;

import com.selmelor.module_evolution.bean.CommonHomeBean;
import com.selmelor.module_evolution.bean.NextClassBean;
import com.selmelor.module_evolution.bean.OcrBean;
import com.selmelor.module_evolution.bean.SelectBookBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 汉字演变的接口，相对地址接在mybase的服务器地址后面
 */
public interface APIService {
    //常用汉字
    @POST("evolution/character/commonList")
    Observable<CommonHomeBean> commonList(@Query("pageSize") int pageSize);

    //部教版教材，gradeId为空时不按年级筛选
    @POST("evolution/book/list")
    Observable<SelectBookBean> selectBookList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("gradeId") String gradeId);

    //按字查找
    @POST("evolution/character/search")
    Observable<CommonHomeBean> searchList(@Query("name") String name);

    //汉字详情
    @POST("evolution/character/info/{characterId}")
    Observable<NextClassBean> characterInfo(@Path("characterId") String characterId);

    //书法识别
    @Multipart
    @POST("fonts/classify/calligraphyOCR")
    Observable<OcrBean> calligraphyOCR(@Part MultipartBody.Part file);
}
