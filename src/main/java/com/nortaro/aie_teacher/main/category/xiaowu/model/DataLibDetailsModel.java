/*
 * Loads the details for one period_id and asks the server to send those details to an email
 * address, both through the RetrofitClient API. The Observables are returned unsubscribed, and
 * DataLibDetailsPresenter subscribes to them.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibDetailsContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class DataLibDetailsModel implements DataLibDetailsContract.Model {
    @Override
    public Observable<DataLibDetailsBean> yearListDetail(String period_id) {
        return RetrofitClient.getInstance().getApi().yearListDetail(period_id);
    }

    @Override
    public Observable<EmailReturnBean> postEmail(String email_addess, String type, String period_id) {
        return RetrofitClient.getInstance().getApi().postEmail(email_addess, type, period_id);
    }
}
