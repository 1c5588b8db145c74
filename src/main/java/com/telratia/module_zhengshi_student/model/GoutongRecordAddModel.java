/*
 * Forwards requests for adding a goutong record and for fetching one by id to the API held by
 * RetrofitClient. Each Observable is returned untouched, so the caller picks threads and
 * subscribes.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.StudentGoutongItemBean;
import com.telratia.module_zhengshi_student.contract.GoutongRecordAddContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GoutongRecordAddModel implements GoutongRecordAddContract.Model {
    @Override
    public Observable<BaseBean> addGoutongRecord(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().addGoutongRecord(requestBody);
    }

    @Override
    public Observable<StudentGoutongItemBean> getGoutongRecord(String recordId) {
        // Maps to the API's getGoutongItemRecordInfo, whose name differs from this method's.
        return RetrofitClient.getInstance().getApi().getGoutongItemRecordInfo(recordId);
    }
}
