/*
 * Declares the roles for loading one notice's details. The presenter takes an integer notice id,
 * gets an observable from the model, and hands the resulting bean to the view's onSuccess.
 */
package com.nortaro.aie_teacher.main.category.wode.contract;

import com.nortaro.aie_teacher.main.category.wode.bean.MessageDetailsBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface MessageDetailsContract {

    interface View extends MyBaseView {
        void onSuccess(MessageDetailsBean data);
    }

    interface  Presenter {
        void messageDetails(int noticeId);
    }

    interface  Model {
        Observable<MessageDetailsBean> messageDetails(int noticeId);
    }
}
