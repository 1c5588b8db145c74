/*
 * Backs the edit contract. getAutoMatch forwards all five strings to the API in the same order,
 * and updateJiZiJson forwards the id and the JSON string. Both return the API's observable
 * unchanged and leave scheduling and subscription to the presenter.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiAutoBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziEditContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class JiziEditModel implements JiziEditContract.Model {

    @Override
    public Observable<JiZiAutoBean> getAutoMatch(String consumerId, String word, String type, String title, String jsonWord) {
        return RetrofitClient2.getInstance()
                .getApi()
                .getAutoMatch(consumerId, word, type, title, jsonWord);
    }

    @Override
    public Observable<JiZiNewBean> updateJiZiJson(String id, String jsonWord) {
        return RetrofitClient2.getInstance()
                .getApi()
                .updateJiZiJson(id, jsonWord);
    }
}
