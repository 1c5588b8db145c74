/*
 * Defines the student details contract: the Presenter requests info by id, the Model returns an
 * Observable of StudentDetailsInfoBean, and the View's onSuccess receives it.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.StudentDetailsInfoBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface StudentDetailsContract {
    interface Presenter{
        void studentInfo(String id);
    }

    interface Model{
        Observable<StudentDetailsInfoBean> studentInfo(String id);
    }

    interface View extends MyBaseView {
        void onSuccess(StudentDetailsInfoBean bean);
    }
}
