/*
 * Provides the three lookups used by the BanjiChoose screen: a paged Leibie list, a classroom list
 * and a teacher list. Each call is delegated straight to the RetrofitClient API, and the
 * unsubscribed Observable goes back to BanjiChoosePresenter.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.model;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.LeibieListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiChooseContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class BanjiChooseModel implements BanjiChooseContract.Model {
    @Override
    public Observable<LeibieListBean> getLeibieList(int page, int pageSize, String where, String style) {
        // page and pageSize are forwarded as given; no default, lower bound or cap is applied
        // here.
        return RetrofitClient.getInstance().getApi().getLeibieList(page, pageSize, where, style);
    }

    @Override
    public Observable<BanjiClassroomList> classroomList(String where) {
        return RetrofitClient.getInstance().getApi().banjiClassroomList(where);
    }

    @Override
    public Observable<BanjiTeacherListBean> teacherList(String title) {
        return RetrofitClient.getInstance().getApi().banjiTeacherList(title);
    }
}
