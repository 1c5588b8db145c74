/*
 * Forwards the message-list and message-delete requests to the API obtained from the
 * RetrofitClient singleton on each call. It returns the observables unchanged, leaving the
 * presenter to pick threads and handle results.
 */
package com.nortaro.aie_teacher.main.category.wode.model;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean;
import com.nortaro.aie_teacher.main.category.wode.contract.MessageContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class MessageModel  implements MessageContract.Model{
    @Override
    public Observable<MessageListBean> messageList() {
        return RetrofitClient.getInstance().getApi().messageList();
    }

    @Override
    public Observable<CommonBean> messageDelete(String noticeId) {
        return RetrofitClient.getInstance().getApi().messageDelete(noticeId);
    }
}
