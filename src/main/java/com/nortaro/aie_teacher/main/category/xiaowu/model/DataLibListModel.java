/*
 * Requests one page of the DataLib list through the RetrofitClient API, with the page size fixed
 * in code.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class DataLibListModel implements DataLibListContract.Model {
    @Override
    public Observable<DataLibListBean> yearListInfo(final String current, String type, String where) {
        // The page size is always "10": yearListInfo("3", type, where) asks for page "3" of ten
        // entries, and callers have no way to change the size.
        return RetrofitClient.getInstance().getApi().yearListInfo(current, "10", type, where);
    }
}
