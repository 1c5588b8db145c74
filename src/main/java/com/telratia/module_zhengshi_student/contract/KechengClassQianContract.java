/*
 * Defines a single-request contract for changeClasses: the Presenter takes an id, the Model
 * returns an Observable of KechengClassBean for it, and the View receives that bean in
 * onSuccessChangeClass.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface KechengClassQianContract {

    interface Presenter{
        void changeClasses(String id);
    }

    interface Model{
        Observable<KechengClassBean> changeClasses(String id);
    }

    interface View extends MyBaseView {
        void onSuccessChangeClass(KechengClassBean bean);
    }

}
