/*
 * Retrofit endpoints for the English reading module, each returning an Observable of its response
 * bean. Lists are filtered by query parameters: books by class and name, units by bookId, and
 * pages by unitId.
 */
package com.nortaro.module_read;

import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.bean.ReadbookListBean;
import com.nortaro.module_read.bean.RecordBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * uploadSaveAudio sends pageId, rectId, type and time in the URL query and only the recording as a
 * multipart part. Retrofit leaves out any query whose value is null, while pageNum and pageSize
 * are primitive ints and are always sent.
 */
public interface APIService {

    //绘本分类
    @GET("englishbook/book/listClass")
    Observable<ReadbookListBean> listClass();

    //绘本书籍，按分类或书名分页（classId、name为null时不筛选）
    @GET("englishbook/book/list")
    Observable<ListBookBean> listBook(@Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize,
                                      @Query("classId") String classId,
                                      @Query("name") String name);

    //绘本的单元
    @GET("englishbook/unit/list")
    Observable<ListUnitBean> listUnit(@Query("bookId") String bookId);

    //单元的绘本页及句子框
    @GET("englishbook/page/listNew")
    Observable<ListNewPageBean> listNewPage(@Query("unitId") String unitId);

    //上传朗读录音：type 0整页连读，1单句点读（带rectId）；time为秒
    @Multipart
    @POST("englishbook/record/uploadSaveAudio")
    Observable<RecordBean> uploadSaveAudio(@Query("pageId") String pageId,
                                           @Query("rectId") String rectId,
                                           @Query("type") String type,
                                           @Query("time") String time,
                                           @Part MultipartBody.Part file);
}
