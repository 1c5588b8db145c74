/*
 * Both calls return BookResultBean, whose loosely typed data each caller reads in its own shape;
 * the string argument becomes a URL path segment, which Retrofit encodes by default.
 */
package com.nortaro.module_picture_book

import com.nortaro.module_picture_book.bean.BookResultBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface APIService {

    //课题栏目里上传的绘本（uploadContent）对应的绘本信息：id、是否默认连续播放
    @GET("picturebook/book/getBookInfo/{uploadContent}")
    fun getBookInfo(@Path("uploadContent") uploadContent: String): Observable<BookResultBean>

    //绘本的每一页：图片、高清图片、音频
    @GET("picturebook/content/getBookContent/{bookId}")
    fun getBookContent(@Path("bookId") bookId: String): Observable<BookResultBean>
}
