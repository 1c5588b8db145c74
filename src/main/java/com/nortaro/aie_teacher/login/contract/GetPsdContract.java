/*
 * Groups the view, presenter and model roles for two calls: requesting a message for a mobile
 * number and type, and confirming with mobile, code and password, which answers with login data.
 */
package com.nortaro.aie_teacher.login.contract;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.Observable;

public interface GetPsdContract {

    interface  View extends MyBaseView {
        void onSuccess(CommonBean bean);

        void sureSuccess(LoginBean bean);

    }

    interface Presenter {


        void getMessage(String mobile,String type);

        void sureAndLogin(String mobile, String code, String password);
    }

    interface  Model {

        Observable<CommonBean> getMessage(String mobile, String type);

        Observable<LoginBean> sureAndLogin(String mobile, String code, String password);
    }
}
