/*
 * Forwards the goutong list query and the delete-by-record-id request to the RetrofitClient API.
 * Arguments keep their order, and each Observable is returned unsubscribed.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.telratia.module_zhengshi_student.contract.StudentGoutongContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public class StudentGoutongModel implements StudentGoutongContract.Model {
    @Override
    public Observable<StudentGoutongBean> goutongList(String type, String studentId, String startTime, String endTime) {
        // All four filters travel as strings, so any date formatting must already be done by the
        // caller.
        return RetrofitClient.getInstance().getApi().goutongList(type, studentId, startTime, endTime);
    }

    @Override
    public Observable<BaseBean> deleteGoutongRecord(String recordId) {
        return RetrofitClient.getInstance().getApi().deleteGoutongRecord(recordId);
    }
}
