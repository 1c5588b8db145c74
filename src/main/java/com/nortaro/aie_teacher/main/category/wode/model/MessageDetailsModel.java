/*
 * Supplies the message-details request by forwarding the notice id to the API object from the
 * RetrofitClient singleton. The returned observable does no work until the presenter subscribes to
 * it.
 */
package com.nortaro.aie_teacher.main.category.wode.model;

import com.nortaro.aie_teacher.main.category.wode.bean.MessageDetailsBean;
import com.nortaro.aie_teacher.main.category.wode.contract.MessageDetailsContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class MessageDetailsModel implements MessageDetailsContract.Model {
    @Override
    public Observable<MessageDetailsBean> messageDetails(int noticeId) {
        return RetrofitClient.getInstance().getApi().messageDetails(noticeId);
    }
}
