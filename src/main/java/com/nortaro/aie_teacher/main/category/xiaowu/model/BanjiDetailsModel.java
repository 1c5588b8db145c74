/*
 * Fetches one Banji record by numeric id and deletes one by string id plus auth_key, both through
 * the RetrofitClient API. Both return unsubscribed Observables for BanjiDetailsPresenter to run.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiDetailsContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

public class BanjiDetailsModel implements BanjiDetailsContract.Model{

    @Override
    public Observable<BanjiDetailsBean> info(int id) {
        return RetrofitClient.getInstance().getApi().banjiInfo(id);
    }

    /**
     * Unlike info, the reply is a plain BaseBean carrying no record, and the id here is a String
     * rather than an int.
     */
    @Override
    public Observable<BaseBean> delete(String id,String auth_key) {
        return RetrofitClient.getInstance().getApi().banjiDelete(id,auth_key);
    }
}
