/*
 * Declares a paged class list query whose Presenter and Model share one signature: int page number
 * and page size, plus campus, course and keyword filters as Strings; the View gets the
 * BanjiListBean.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * 描写： 班级列表
 */

public interface BanjiListContract {


    interface Model {
        Observable<BanjiListBean> banjiList(int pageNum, int pageSize, String ownCampusId, String courseNameId, String keyword);
    }

    interface View extends MyBaseView {
        void onSuccess(BanjiListBean banjiList);
    }

    interface Presenter {
        void banjiList(int pageNum, int pageSize, String ownCampusId, String courseNameId, String keyword);
    }


}
