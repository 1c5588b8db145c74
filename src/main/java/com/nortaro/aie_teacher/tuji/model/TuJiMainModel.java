/*
 * Fetches the two category levels for the tuji screens through RetrofitClient2's shared api:
 * first-level categories by type and second-level ones by parent id. Each call returns the
 * Observable as built, so no thread is chosen here; TuJiMainPresenter subscribes it on the io
 * scheduler.
 */
package com.nortaro.aie_teacher.tuji.model;

import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TuJiMainContract;
import com.selmelor.mybase.bean.TujiCategoryBean;

import io.reactivex.Observable;

public class TuJiMainModel implements TuJiMainContract.Model {
    @Override
    public Observable<TujiCategoryBean> getFirstCategory(String type) {
        return RetrofitClient2.getInstance().getApi().getFirstCategorylist(type);
    }

    @Override
    public Observable<SecondCategoryBean> getSecondCategory(String pid) {
        return RetrofitClient2.getInstance().getApi().getSecondCatgoryList(pid);
    }
}
