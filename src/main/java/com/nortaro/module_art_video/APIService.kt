package com.nortaro.module_art_video

import com.nortaro.module_art_video.bean.ArtVideoListBean
import com.nortaro.module_art_video.bean.ArtVideoTypeBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints of the art videos. Each call returns an RxJava Observable.
 */
interface APIService {

    //艺术视频分类
    @GET("art/video/typeList")
    fun getArtVideoType(): Observable<ArtVideoTypeBean>

    //艺术视频列表 state：0上架；title：按标题搜；type：分类id
    @GET("art/video/list")
    fun getArtVideoList(@Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int,
                        @Query("state") state: String,
                        @Query("title") title: String?,
                        @Query("type") type: String): Observable<ArtVideoListBean>
}
