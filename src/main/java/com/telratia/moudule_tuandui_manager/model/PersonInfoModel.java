/*
 * Sends a request body built by the caller to the API's stopPerson call and returns that
 * Observable, which PersonInfoPresenter subscribes to and reports to its view.
 */
package com.telratia.moudule_tuandui_manager.model;

import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.contract.PersonInfoContract;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PersonInfoModel implements PersonInfoContract.Model {
    @Override
    public Observable<BaseBean> stopPerson(RequestBody body) {
        return RetrofitClient.getInstance().getApi().stopPerson(body);
    }
}
