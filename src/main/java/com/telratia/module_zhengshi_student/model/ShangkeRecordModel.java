/*
 * Forwards a student id, a start day and an end day, in that order, to the API's shangkeRecordList
 * call through RetrofitClient. The Observable is returned unsubscribed for the caller to schedule.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.ShangkeRecordBean;
import com.telratia.module_zhengshi_student.contract.ShangkeRecordContract;

import io.reactivex.Observable;

public class ShangkeRecordModel implements ShangkeRecordContract.Model {
    @Override
    public Observable<ShangkeRecordBean> shangkeRecordList(String studentId, String dayStart, String dayEnd) {
        return RetrofitClient.getInstance().getApi().shangkeRecordList(studentId, dayStart, dayEnd);
    }
}
