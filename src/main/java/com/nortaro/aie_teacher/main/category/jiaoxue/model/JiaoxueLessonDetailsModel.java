/*
 * Implements JiaoxueLessonDetailsContract.Model by forwarding the material id to the shared
 * RetrofitClient API.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.model;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonDetailsContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class JiaoxueLessonDetailsModel implements JiaoxueLessonDetailsContract.Model {

    @Override
    public Observable<SuCaiBean> getSucai(String sucaiId) {
        // No checking or transformation; a null sucaiId is passed on unchanged.
        return RetrofitClient.getInstance().getApi().getSucai(sucaiId);
    }
}
