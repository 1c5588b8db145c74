/*
 * Implements JiaoxueLessonListContract.Model by forwarding the brand code to the shared
 * RetrofitClient API.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.model;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class JiaoxueLessonListModel implements JiaoxueLessonListContract.Model {

    @Override
    public Observable<JiaoxueCommonBean> getKetiList(String brandCode) {
        // The contract method getKetiList maps to the API method named ketiList.
        return RetrofitClient.getInstance().getApi().ketiList(brandCode);
    }
}
