/*
 * Declares the view, presenter and model roles for the message list. The presenter asks the model
 * for the list or for a delete, then reports to the view through onSuccess or onSuccessDelete,
 * with failures going to onError.
 */
package com.nortaro.aie_teacher.main.category.wode.contract;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface MessageContract {

    interface View extends MyBaseView {
        void onSuccess(MessageListBean data);

        void onSuccessDelete(CommonBean data);
    }

    interface  Presenter {
        void messageList();

        void messageDelete(String noticeId);
    }

    interface  Model {
        Observable<MessageListBean> messageList();

        Observable<CommonBean> messageDelete(String noticeId);
    }

}
