/*
 * Declares the English-test HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable of the JSON body parsed into its bean, so callers choose threads with subscribeOn and
 * observeOn. Form-encoded methods send their arguments as form fields, while testList and
 * testResult put theirs in the URL query even though they are POST requests. firstSubject takes a
 * level id, and nextSubject takes the current subject id, test id, correctness flag and chosen
 * option ids.
 */
package com.nortaro.module_english;

import com.nortaro.module_english.bean.EnglishReadyTestBean;
import com.nortaro.module_english.bean.EnglishRecordBean;
import com.nortaro.module_english.bean.EnglishSubjectResultBean;
import com.nortaro.module_english.bean.EnglishTestResultBean;
import com.nortaro.module_english.bean.TestInfoBean;
import com.selmelor.mybase.MyBaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All parameters are Strings, so callers convert numbers such as pageNum and pageSize themselves;
 * paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
public interface APIService {

    //获取测评所有阶段
    @POST("englishtest/result/listAllLevel")
    Observable<TestInfoBean> allLevel();

    //获取下一题
    @FormUrlEncoded
    @POST("englishtest/result/nextSubject")
    Observable<EnglishSubjectResultBean> nextSubject(@Field("subjectId") String subjectId,
                                                     @Field("testId") String testId,
                                                     @Field("isCorrect") String isCorrect,
                                                     @Field("optionIds") String optionIds);
    //获取第一题
    @FormUrlEncoded
    @POST("englishtest/result/firstSubject")
    Observable<EnglishSubjectResultBean> firstSubject(@Field("levelId") String levelId);
    //保存测评学生信息
    @FormUrlEncoded
    @POST("englishtest/result/saveStudent")
    Observable<MyBaseBean> saveTestStudent(@Field("age")String age,
                              @Field("name") String name,
                              @Field("phone") String phone,
                              @Field("testId") String testId);

    //评测记录
    @POST("englishtest/result/stuTestList")
    Observable<EnglishRecordBean> testList(@Query("pageNum")String pageNum,
                              @Query("pageSize")String pageSize,
                              @Query("name")String name);

    //评测准考信息接口
    @POST("englishtest/result/listNotes")
    Observable<EnglishReadyTestBean> readyTestList();

    //评测记录结果接口
    @POST("englishtest/result/testDetail")
    Observable<EnglishTestResultBean>testResult(@Query("testId")String testId);
}
