/*
 * Backs the title-update contract by passing the id and title, in that order, to the API from the
 * shared RetrofitClient2 instance and returning its observable for the presenter to schedule.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.model;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiTitleUpdateBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziTitleUpdateContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;

import io.reactivex.Observable;

public class JiziTitleUpdateModel implements JiziTitleUpdateContract.Model {

    @Override
    public Observable<JiZiTitleUpdateBean> jizi_update_title(String id, String title) {
        return RetrofitClient2.getInstance()
                .getApi()
                .jiziUpdateTitle(id, title);
    }
}
