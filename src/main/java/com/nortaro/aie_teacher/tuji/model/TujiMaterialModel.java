/*
 * Backs the material screen with two lookups: the paged material list filtered by type, parent id
 * and search text, and the second-level categories of a parent id, which is the same query
 * TuJiMainModel makes. Both return the Observable from RetrofitClient2 as it is, and
 * TuJiMaterialPresenter chooses the threads by subscribing on io and observing on the main thread.
 */
package com.nortaro.aie_teacher.tuji.model;

import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TujiMaterialContract;

import io.reactivex.Observable;

/**
 * Passes the arguments to RetrofitClient2 unchanged; searchContent goes out as the name filter.
 */
public class TujiMaterialModel implements TujiMaterialContract.Model {
    @Override
    public Observable<MaterialListBean> getMaterialCategory(String type, String pid, String searchContent, String limit, String page) {
        return RetrofitClient2.getInstance().getApi().getMaterialList(type, pid, searchContent, limit, page);
    }

    @Override
    public Observable<SecondCategoryBean> getSecondCategory(String pid) {
        return RetrofitClient2.getInstance().getApi().getSecondCatgoryList(pid);
    }
}
