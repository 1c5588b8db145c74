/*
 * Stele model for ZiTiejiListContract. Each method is a single pass-through to RetrofitClient2's
 * shared API that returns the Observable as it is, so the presenter decides threading and
 * subscription. With Retrofit's RxJava Observables, no request starts until something subscribes.
 */
package com.nortaro.aie_teacher.beitie.model;

import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean;
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean;
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean;
import com.nortaro.aie_teacher.beitie.contract.ZiTiejiListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class ZiTiejiListModel implements ZiTiejiListContract.Model {
    @Override
    public Observable<NewZitieHomeBean> getZitieNewHome() {
        return RetrofitClient2.getInstance().getApi().getZitieNewHome("");
    }

    @Override
    public Observable<ZuopinListBean> getZuopinList(String page, String pageSize, String author) {
        // Argument order differs between methods: here page comes first and author last, while
        // getVagueZuopin puts name first.
        return RetrofitClient2.getInstance().getApi().getZuopinList(page, pageSize, author);
    }

    @Override
    public Observable<ZuopinListBean> getVagueZuopin(String name, String page, String pageSize) {
        return RetrofitClient2.getInstance().getApi().getVagueZuopin(name, page, pageSize);
    }

    @Override
    public Observable<NewZitieHomeBean> getZiTieList(String zuopinId, int page, String pageSize) {
        // hd is left out: every copybook is listed
        return RetrofitClient2.getInstance().getApi().getZiTieList(zuopinId, null, page, pageSize);
    }

    @Override
    public Observable<NewZiTieDetailBean> getZitieDetail(String zitieId) {
        return RetrofitClient2.getInstance().getApi().getZitieDetail2(zitieId);
    }
}
