/*
 * Retrofit endpoint for one page of the music catalogue. It sends a GET to music/info/list with
 * page number, page size, title and album id as query parameters, and returns the page as an
 * Observable of MusicMulu.
 */
package com.seldevex.module_music;

import com.seldevex.module_music.bean.MusicMulu;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APImusic {

    //音乐目录，分页；title、albumId为空时不筛选
    @GET("music/info/list")
    Observable<MusicMulu> musicMulu(@Query("pageNum") String pageNum,
                                    @Query("pageSize") String pageSize,
                                    @Query("title") String title,
                                    @Query("albumId") String albumId);
}
