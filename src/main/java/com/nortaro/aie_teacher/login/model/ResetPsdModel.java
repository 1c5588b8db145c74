/*
 * Forwards the user id and the old and new passwords to the API's userUpdatePsd and returns its
 * observable; the presenter picks the threads.
 */
package com.nortaro.aie_teacher.login.model;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.ResetPsdContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class ResetPsdModel implements ResetPsdContract.Model {

    @Override
    public Observable<CommonBean> userUpdate(String userId, String oldPsd, String newPsd) {
        return RetrofitClient.getInstance().getApi().userUpdatePsd(userId,oldPsd,newPsd);
    }
}
