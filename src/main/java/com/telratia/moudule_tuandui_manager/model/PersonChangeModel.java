/*
 * Wraps two API requests for PersonChangePresenter: each method asks RetrofitClient.getInstance()
 * for its API and returns that call's Observable unchanged, leaving thread choice, subscription
 * and error handling to the subscriber.
 */
package com.telratia.moudule_tuandui_manager.model;

import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeContract;

import io.reactivex.Observable;

public class PersonChangeModel implements PersonChangeContract.Model {
    @Override
    public Observable<PersonAllJueseBean> allJuese() {
        return RetrofitClient.getInstance().getApi().getJuese();
    }

    @Override
    public Observable<PersonInfoBean> getCampus() {
        return RetrofitClient.getInstance().getApi().campus();
    }
}
