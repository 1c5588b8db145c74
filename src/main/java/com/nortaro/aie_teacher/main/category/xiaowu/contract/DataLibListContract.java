/*
 * Declares one query by year, campus id and keyword, all Strings, whose Model emits
 * DataLibListBean and whose View receives it through onSuccess.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * 描写：资料库列表
 */

public interface DataLibListContract {


    interface Model {
        Observable<DataLibListBean> yearListInfo(String year, String ownCampusId, String keyword);
    }

    interface View extends MyBaseView {
        void onSuccess(DataLibListBean dataLibList);
    }

    interface Presenter {
        void yearListInfo(String year, String ownCampusId, String keyword);
    }


}
