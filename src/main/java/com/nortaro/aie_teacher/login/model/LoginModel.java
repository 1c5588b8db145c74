/*
 * Forwards the login arguments unchanged to the API from RetrofitClient and returns its
 * observable; the presenter chooses the threading.
 */
package com.nortaro.aie_teacher.login.model;

import com.nortaro.aie_teacher.login.contract.LoginContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<LoginBean> login(String account, String psd, String deviceId) {
        return RetrofitClient.getInstance().getApi().login(account,psd,deviceId);
    }
}
