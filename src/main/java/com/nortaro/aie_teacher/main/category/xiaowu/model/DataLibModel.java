/*
 * Fetches the top-level DataLib year list, which takes no parameters, and returns the API's
 * Observable unsubscribed.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class DataLibModel implements DataLibContract.Model{
    @Override
    public Observable<DataLibBean> yearList() {
        return RetrofitClient.getInstance().getApi().yearList();
    }
}
