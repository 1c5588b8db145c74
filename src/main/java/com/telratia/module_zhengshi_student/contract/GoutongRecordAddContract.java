/*
 * Declares the roles for adding a goutong record and fetching a student's goutong item. Presenter
 * methods return nothing. Model methods take the same arguments and return RxJava Observables, and
 * View receives each result through its own callback.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.StudentGoutongItemBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GoutongRecordAddContract {

    interface Presenter{
        void addGoutongRecord(RequestBody body);
        void getGoutongRecord(String studentId);
    }

    interface Model{
        Observable<BaseBean> addGoutongRecord(RequestBody body);
        Observable<StudentGoutongItemBean> getGoutongRecord(String studentId);
    }

    interface View extends MyBaseView {
        void onSuccessAdd(BaseBean bean);
        void onSuccessInfo(StudentGoutongItemBean bean);
    }

}
