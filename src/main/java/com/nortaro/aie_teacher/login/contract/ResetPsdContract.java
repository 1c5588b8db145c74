/*
 * Roles for changing a user's password from old to new; the presenter passes the model's
 * observable common response on to the view.
 */
package com.nortaro.aie_teacher.login.contract;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ResetPsdContract {

    interface View extends MyBaseView {
        void onSuccess(CommonBean bean);

    }

    interface Presenter {
        void userUpdate(String userId, String oldPsd, String newPsd);

    }

    interface  Model {

        Observable<CommonBean> userUpdate(String userId, String oldPsd, String newPsd);

    }
}
