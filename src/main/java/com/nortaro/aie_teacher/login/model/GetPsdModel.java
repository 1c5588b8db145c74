/*
 * Model for the message and confirm-and-login calls; each method forwards its arguments unchanged
 * to the matching method of the API from RetrofitClient and returns that observable without adding
 * schedulers.
 */
package com.nortaro.aie_teacher.login.model;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.GetPsdContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.Observable;

public class GetPsdModel implements GetPsdContract.Model {

    @Override
    public Observable<CommonBean> getMessage(String mobile, String type) {
        return RetrofitClient.getInstance().getApi().getMessage(mobile,type);
    }

    @Override
    public Observable<LoginBean> sureAndLogin(String mobile, String code, String password) {
        return RetrofitClient.getInstance().getApi().sureAndLogin(mobile,code,password);
    }
}
