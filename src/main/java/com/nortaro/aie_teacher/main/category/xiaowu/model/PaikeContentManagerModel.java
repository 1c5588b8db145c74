/*
 * Wraps four requests for the Paike content manager: reading one Shangke entry, updating it,
 * saving a new one and listing Jibie entries for a class. The callers build the RequestBody
 * payloads; this model only forwards them to the RetrofitClient API and returns unsubscribed
 * Observables.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeJibieBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeShangkeInfo;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.PaikeContentManagerContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PaikeContentManagerModel implements PaikeContentManagerContract.Model {

    @Override
    public Observable<PaikeShangkeInfo> shangkeInfo(int id) {
        return RetrofitClient.getInstance().getApi().paikeShangkeInfo(id);
    }

    /**
     * Updates the entry named by id with the body, while save sends a body with no id and targets
     * the new-save endpoint.
     */
    @Override
    public Observable<BaseBean> upload(int id, RequestBody body) {
        return RetrofitClient.getInstance().getApi().paikeShangkeUpdate(id, body);
    }

    @Override
    public Observable<BaseBean> save(RequestBody body) {
        return RetrofitClient.getInstance().getApi().paikeShangkeNewSave(body);
    }

    /**
     * Keyed by a class id, not by the entry id that shangkeInfo and upload take.
     */
    @Override
    public Observable<PaikeJibieBean> getJibieList(int classId) {
        return RetrofitClient.getInstance().getApi().getJibieList(classId);
    }
}
