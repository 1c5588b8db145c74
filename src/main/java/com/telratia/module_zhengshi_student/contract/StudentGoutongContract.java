/*
 * Defines the goutong list contract with two requests: deleting a record by id, and listing
 * records filtered by student, type, yixiangDu and page, all passed as strings. Each Model method
 * returns an Observable whose element type matches the View callback it feeds.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public interface StudentGoutongContract {

    interface Presenter{
        void deleteGoutongRecord(String id);
        void goutongList(String studentId, String type, String yixiangDu, String page);
    }

    interface Model{
        Observable<BaseBean> deleteGoutongRecord(String id);
        Observable<StudentGoutongBean> goutongList(String studentId, String type, String yixiangDu, String page);
    }

    interface View extends MyBaseView {
        void onSuccessDelete(BaseBean bean);
        void onSuccess(StudentGoutongBean bean);
    }

}
