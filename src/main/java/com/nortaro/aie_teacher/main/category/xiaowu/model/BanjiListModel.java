/*
 * Forwards the paged, filtered Banji list request to the RetrofitClient API and returns its
 * Observable unsubscribed for BanjiListPresenter to run.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class BanjiListModel implements BanjiListContract.Model {
    @Override
    public Observable<BanjiListBean> banjiList(int current, int pagesize, String courseStatus, String runstatus,String periodid) {
        return RetrofitClient.getInstance().getApi().banjiList(current, pagesize, courseStatus, runstatus, periodid);
    }
}
