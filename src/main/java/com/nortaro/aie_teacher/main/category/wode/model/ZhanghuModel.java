/*
 * Forwards the photo upload part and the logout request to the API from the RetrofitClient
 * singleton and returns each observable untouched. Thread choice and result handling are left to
 * the presenter that subscribes.
 */
package com.nortaro.aie_teacher.main.category.wode.model;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.PhotoChangeBean;
import com.nortaro.aie_teacher.main.category.wode.contract.ZhanghuContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class ZhanghuModel implements ZhanghuContract.Model {
    @Override
    public Observable<PhotoChangeBean> userUpdate(MultipartBody.Part file) {
        return RetrofitClient.getInstance().getApi().userUpdate(file);
    }

    @Override
    public Observable<CommonBean> logout() {
        return RetrofitClient.getInstance().getApi().logout();
    }
}
