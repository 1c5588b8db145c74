package com.nortaro.module_art_exam

import com.nortaro.module_art_exam.bean.ArtBookCategoryDetailsBean
import com.nortaro.module_art_exam.bean.ArtBookClassifyBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints of the art exam books and videos. Each call returns an RxJava Observable.
 */
interface APIService {

    //艺考分类（一级分类和它下面的文件夹）
    @GET("art/exam/classifyList")
    fun getClassifyList(): Observable<ArtBookClassifyBean>

    //一个分类或文件夹里的书（weikeFlag 0）或微课视频（weikeFlag 1）
    @GET("art/exam/bookList")
    fun getBookList(@Query("classifyId") classifyId: String,
                    @Query("weikeFlag") weikeFlag: String): Observable<ArtBookCategoryDetailsBean>
}
