/*
 * Declares the Retrofit endpoints, each a POST whose parsed body arrives through an RxJava
 * Observable: a parameterless type list, a form-encoded list query and a multipart image upload.
 */
package com.selmelor.lesson.shufaziku.net;

import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.bean.ShufaTypeBean;
import com.selmelor.mybase.bean.OcrBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiShufa {
  @POST("system/dict/data/list")
  Observable<ShufaTypeBean> getTypes();

  /**
   * Sends hanzi and font as url-encoded form fields; Retrofit requires FormUrlEncoded on any
   * method that uses Field parameters.
   */
  @FormUrlEncoded
  @POST("improveworddict/list")
  Observable<ShufaListBean> getList(@Field("hanzi") String hanzi, @Field("font") String font);

  /**
   * 书法OCR
   */
  @Multipart
  @POST("fonts/classify/calligraphyOCR")
  Observable<OcrBean> calligraphyOCR(@Part MultipartBody.Part filePart);
}
