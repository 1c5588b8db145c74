/*
 * Pairs each void Presenter request, for the kecheng class list or for creating a class, with a
 * Model method of the same arguments returning an Observable, and with a View callback taking that
 * Observable's element type.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public interface KechengClassContract {

    interface Presenter{
        /**
         * courseId is a boxed Integer, so callers can pass null here, unlike the primitive type.
         */
        void kechengClassList(int type, Integer courseId);
        void createClass(String courseId, String className);
    }

    interface Model{
        Observable<KechengClassBean> kechengClassList(int type, Integer courseId);
        Observable<BaseBean> createClass(String courseId, String className);
    }

    interface View extends MyBaseView {
        void onSuccess(KechengClassBean bean);
        void onSuccessCreateClass(BaseBean bean);
    }

}
