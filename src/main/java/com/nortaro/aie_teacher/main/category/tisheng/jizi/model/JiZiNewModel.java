/*
 * Backs the create-and-update contract with network calls. Each method gets the API from the
 * shared RetrofitClient2 instance and returns the API's observable as is, so scheduling and
 * subscription stay with the presenter.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiZiNewContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class JiZiNewModel implements JiZiNewContract.Model {

    @Override
    public Observable<JiZiNewBean> jizi_add(String word, String jsonWord) {
        return RetrofitClient2.getInstance()
                .getApi()
                .createJiZi(word, jsonWord);
    }

    @Override
    public Observable<JiZiNewBean> jizi_update(String id, String jsonWord, String title) {
        // The arguments are reordered for the API call: title goes second and jsonWord third, so
        // callers keep the contract's (id, jsonWord, title) order.
        return RetrofitClient2.getInstance()
                .getApi()
                .updateJiZiJsonAndText(id, title, jsonWord);
    }
}
