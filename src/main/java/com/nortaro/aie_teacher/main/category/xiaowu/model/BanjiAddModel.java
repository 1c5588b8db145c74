/*
 * Supplies the two network requests behind the BanjiAdd screen, fetching one record by id and
 * submitting a record's fields, by delegating each to the API from RetrofitClient. Each returns
 * the API's Observable unsubscribed, so BanjiAddPresenter chooses the threads and receives the
 * BanjiDetailsBean result.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiAddContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class BanjiAddModel implements BanjiAddContract.Model{

    @Override
    public Observable<BanjiDetailsBean> banjiClassInfo(int id) {
        return RetrofitClient.getInstance().getApi().banjiInfo(id);
    }

    @Override
    public Observable<BanjiDetailsBean> banjiAdd(String id, String cname, String classroom,
                                                 String teacher, String manager,
                                                 String begin_ts, String sid,
                                                 String runstatus, String remark) {
        // All nine values are Strings passed by position, so reordering either parameter list
        // still compiles but sends fields under the wrong names.
        return RetrofitClient.getInstance().getApi().banjiAdd(id, cname, classroom,
                teacher, manager,begin_ts, sid, runstatus, remark);
    }
}
