/*
 * Roles for logging in with account, password and device id; the model's observable login result
 * reaches the view through the presenter.
 */
package com.nortaro.aie_teacher.login.contract;

import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface  View extends MyBaseView {
        void onSuccess(LoginBean obj);

    }

    interface Presenter {
        void login(String account,String psd,String deviceId);

    }

    interface  Model {


        Observable<LoginBean> login(String account,String psd,String deviceId);
    }
}
