/*
 * Declares the app's HTTP calls for Retrofit. Each method maps to one request on a path resolved
 * against the Retrofit base URL, and the response body is converted into the named bean and
 * emitted through an RxJava Observable, which makes the request when subscribed. @Query values go
 * into the URL, @Field values into a form-encoded body and a @Part into a multipart body. Several
 * methods share one path but send different parameters or parse into different beans, so it is the
 * method that fixes the request's shape, not the path.
 */
package com.nortaro.aie_teacher.network.api;

import com.nortaro.aie_teacher.beitie.bean.AuthorItemBean;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.DyListBean;
import com.nortaro.aie_teacher.beitie.bean.HanziListBean;
import com.nortaro.aie_teacher.beitie.bean.MoHuHanziBean;
import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean;
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean;
import com.nortaro.aie_teacher.beitie.bean.YiWenBean;
import com.nortaro.aie_teacher.beitie.bean.ZitieAllBean;
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean;
import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.nortaro.aie_teacher.huihua.bean.PaintAllBean;
import com.nortaro.aie_teacher.huihua.bean.PaintModelListBean;
import com.nortaro.aie_teacher.huihua.bean.PaintRecoverBean;
import com.nortaro.aie_teacher.huihua.bean.PaintTextureBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiAutoBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiDeleteBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiSelectBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiTitleUpdateBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiziBeans;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.PageJiZiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtPersonListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtRecommandBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiTypeBean;
import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.TujiCategoryBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService2 {
    @GET("beitieauthor/columnList")
    Observable<NewZitieHomeBean> getZitieNewHome(@Query("placeholder") String placeholder);

    /**
     * All five filters are Strings and each is dropped from the URL when null. A caller can ask
     * for one page of authors with only pageNum "1" and pageSize "20" set.
     */
    @GET("beitieauthor/list")
    Observable<BeiTieAuthorBean> getBeiTieAuthor(@Query("famous")String famous,@Query("pageNum") String pageNum,
                                                 @Query("pageSize")String pageSize,@Query("dynasty")String dynasty,
                                                 @Query("name")String name);

    @FormUrlEncoded
    @POST("beitieauthor/dylist")
    Observable<DyListBean> getAuthorDylist(@Field("placeholder")String placeholder);

    //作者信息
    @GET("beitieauthor/authorInfo")
    Observable<AuthorItemBean> getAuthorInfos(@Query("id") String authorId);

    //作品列表
    @GET("beitieauthor/zuopinList")
    Observable<ZuopinListBean> getZuopinList(@Query("pageNum") String number,@Query("pageSize") String pageSize,@Query("author") String authorId);

    /**
     * Uses the same endpoint as getZuopinList but filters by name instead of author. Note that
     * pageNum is the second parameter here rather than the first.
     */
    @GET("beitieauthor/zuopinList")
    Observable<ZuopinListBean> getVagueZuopin(@Query("name") String vagueName,@Query("pageNum") String number,@Query("pageSize") String pageSize);

    //字帖列表
    @GET("beitieauthor/zitieList")
    Observable<NewZitieHomeBean> getZiTieList(@Query("zuopinId")String workId,@Query("hd")String hd,@Query("pageNum") int number,@Query("pageSize") String pageSize);

    /**
     * getZitieDetail2 and getZiTieInfo request the same zitieInfo URL and differ only in the bean
     * the response is converted into. The id is URL-encoded into the path segment.
     */
    @GET("beitieauthor/zitieInfo/{zitieId}")
    Observable<NewZiTieDetailBean> getZitieDetail2(@Path("zitieId") String zitieId);

    @GET("beitieauthor/zitieInfo/{zitieId}")
    Observable<ZitieAllBean> getZiTieInfo(@Path("zitieId") String zitieId);

    /**
     * hanziList and yiwenList page with a single int named page, not the pageNum and pageSize pair
     * used elsewhere. The int is written into the URL as decimal text.
     */
    @GET("beitieauthor/hanziList")
    Observable<HanziListBean> getHanziList(@Query("zitieId")String id,@Query("page")int page);

    @GET("beitieauthor/hanziInfo")
    Observable<MoHuHanziBean> getMoHuHanzi(@Query("zitieId")String zitieId,@Query("hanzi")String hanziId);

    @GET("beitieauthor/yiwenList")
    Observable<YiWenBean> getYiWenList(@Query("zitieId")String id,@Query("page")int page);

    /**
     * Both paging values are ints here, while most other calls take them as Strings. Retrofit
     * turns either into the same query text.
     */
    @GET("improvewordcharset/list")
    Observable<PageJiZiListBean> getJiZiList(@Query("pageNum")int pageNum,@Query("pageSize")int pageSize);

    @FormUrlEncoded
    @POST("improvewordcharset/automatchNew")
    Observable<JiZiAutoBean> getAutoMatch(@Field("author")String author, @Field("font")String font, @Field("words")String words
    , @Field("id")String id
    , @Field("dictId")String dictId
    );
    //新添加集字
    @FormUrlEncoded
    @POST("improvewordcharset/save")
    Observable<JiZiNewBean> createJiZi(@Field("word")String title,@Field("jsonWord")String json);

    /**
     * updateJiZiJson, updateJiZiJsonAndText and jiziUpdateTitle all POST to updateWord and differ
     * only in the fields they send. They send id with jsonWord, id with word and jsonWord, or id
     * with text.
     */
    @FormUrlEncoded
    @POST("improvewordcharset/updateWord")
    Observable<JiZiNewBean> updateJiZiJson(@Field("id")String id,@Field("jsonWord")String json);

    @FormUrlEncoded
    @POST("improvewordcharset/updateWord")
    Observable<JiZiNewBean> updateJiZiJsonAndText(@Field("id")String id,@Field("word")String title,@Field("jsonWord")String json);

    @FormUrlEncoded
    @POST("improvewordcharset/deleteWord")
    Observable<JiZiDeleteBean> deleteJiZiList(@Field("id")String id);

    /**
     * Sends the title as text, not as the word field that updateJiZiJsonAndText uses.
     */
    @FormUrlEncoded
    @POST("improvewordcharset/updateWord")
    Observable<JiZiTitleUpdateBean> jiziUpdateTitle(@Field("id")String id, @Field("text")String text);

    //集字列表查询
    @FormUrlEncoded
    @POST("improvewordcharset/selelctHanZiNew")
    Observable<JiZiSelectBean> selelctHanZi( @Field("hanzi")String hanzi, @Field("author")String author, @Field("font")String font
    , @Field("pageNum")int pageNum, @Field("pageSize")String pageSize);

    //创建修改集字
    @FormUrlEncoded
    @POST("jizi/create")
    Observable<JiziBeans.JiziBean> updateJiZi(@Field("id") String id, @Field("text") String text);

    //画稿分类列表
    @POST("art/class/getTeacherPicType")
    Observable<HuajiTypeBean> getMuseumType(@Query("title") String title);
    //画稿列表
    @POST("art/class/getTeacherPicList")
    Observable<HuajiListBean> getTeacherPicList(@Query("pid") int pid,@Query("title") String title);

    @POST("atlas/firstCategorylist")
    Observable<TujiCategoryBean> getFirstCategorylist(@Query("type") String state);

    /**
     * Has the same shape as getFirstCategorylist: pid goes into the URL and the POST body is
     * empty.
     */
    @POST("atlas/secondCategorylist")
    Observable<SecondCategoryBean> getSecondCatgoryList(@Query("pid") String pid);

    /**
     * Every parameter is a String, including pageSize and pageNum, and any null one is left out of
     * the URL.
     */
    @GET("atlas/materiallist")
    Observable<MaterialListBean> getMaterialList(@Query("type") String state,@Query("pid") String pid,
                                                 @Query("name") String name, @Query("pageSize") String pageSize
                                                , @Query("pageNum") String pageNum
    );
    //画稿标签
    @GET("homecolour/class/classlist")
    Observable<PaintAllBean> list(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize
    ,@Query("level") String level, @Query("pid") String pid);
    //画稿列表
    @GET("homecolour/class/modellist")
    Observable<PaintModelListBean> modellist(@Query("modelClass") String class_id,@Query("pageSize") String pageSize
            , @Query("pageNum") String pageNum);

    //画框列表
    @GET("homecolour/class/framelist")
    Observable<PaintTextureBean> frameList(@Query("type") String type,@Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize);

    //保存作品
    @Multipart
    @POST("homecoloureddrawingclass/save")
    Observable<BaseBean> paintSave(@Query("drawingModel") String model,@Query("isfinished") String finish,
                                             @Part MultipartBody.Part outputImgPart);

    //作品回显
    @GET("homecoloureddrawingclass/info")
    Observable<PaintRecoverBean> paintInfo(@Query("id") String modelId);

    /**
     * Overloads the other list method. Java picks this one for three String arguments and the
     * other for two ints followed by two Strings. The path has no leading slash, so api/ is
     * appended to the base URL's path.
     */
    @GET("api/homecoloureddrawingclass/list")
    Observable<PaintAllBean> list(@Query("classId") String classId,@Query("type") String type,@Query("page") String page);

    //画轮廓分类列表
    @GET("art/picture/pictureListPage")
    Observable<ArtPersonListBean> pictureList(@Query("pageSize") int pageSize,@Query("pageNum") int pageNum,@Query("classId") String classId);
    //画轮廓推荐列表
    @GET("art/picture/pictureRecommend")
    Observable<ArtRecommandBean> getPictureRecommend(@Query("id") String id);

    //画轮廓搜索列表
    @GET("art/picture/pictureSearch")
    Observable<ArtPersonListBean> pictureSearch(@Query("limit") int limit,@Query("page") int page,@Query("content") String content,@Query("cid") int cid);

    //建模列表选择
    @POST("englishdrawing/model/optionselectList")
    Observable<DrawListAllTypeBean> listAllType();
    //建模模型查询
    @GET("englishdrawing/model/modelList")
    Observable<ModelListBean> modelList(@Query("modelClass") String modelClass, @Query("pageNum") int pageNum
    , @Query("pageSize") int pageSize , @Query("isPicb") String isPicb );

    //建模分类列表
    @POST("englishdrawing/model/classList")
    Observable<DrawClassListBean> drawclassList(@Query("pageSize") int pageSize,@Query("pageNum") int pageNum);
}
