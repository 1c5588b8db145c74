/*
 * Contract for changing a person's status, where model and presenter take a prebuilt RequestBody
 * and the view gets the BaseBean reply in onSuccessStop.
 */
package com.telratia.moudule_tuandui_manager.contract;

import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PersonInfoContract {
    interface Model {
        Observable<BaseBean> stopPerson(RequestBody requestBody );

    }

    interface View extends MyBaseView {

        void onSuccessStop(BaseBean baseBean);
    }

    interface Presenter {
        void stopPerson(RequestBody requestBody);

    }
}
