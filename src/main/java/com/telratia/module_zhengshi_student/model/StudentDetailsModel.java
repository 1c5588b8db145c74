/*
 * Forwards a student id to the API's studentInfo call through RetrofitClient and hands back the
 * unsubscribed Observable. Scheduling and subscription belong to the caller.
 */
package com.telratia.module_zhengshi_student.model;

import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.StudentDetailsInfoBean;
import com.telratia.module_zhengshi_student.contract.StudentDetailsContract;

import io.reactivex.Observable;

public class StudentDetailsModel implements StudentDetailsContract.Model {
    @Override
    public Observable<StudentDetailsInfoBean> studentInfo(String studentId) {
        return RetrofitClient.getInstance().getApi().studentInfo(studentId);
    }
}
