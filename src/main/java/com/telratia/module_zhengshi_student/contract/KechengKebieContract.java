/*
 * Defines the kebie list contract: Presenter.kebieList passes a course class and a keyword,
 * Model.kebieList returns an Observable of KechengKebieListBean for them, and View.onSuccess
 * receives the bean.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.KechengKebieListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface KechengKebieContract {

    interface Presenter{
        void kebieList(String courseClass, String keyword);
    }

    interface Model{
        Observable<KechengKebieListBean> kebieList(String courseClass, String keyword);
    }

    interface View extends MyBaseView {
        void onSuccess(KechengKebieListBean bean);
    }

}
