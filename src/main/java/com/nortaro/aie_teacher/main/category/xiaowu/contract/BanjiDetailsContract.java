/*
 * Declares an info lookup by int id and a delete taking a state and an id as Strings, with
 * Observable results from the Model delivered to the View.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

/**
 * 描写： 班级详情
 */

public interface BanjiDetailsContract {


    interface Model {
        Observable<BanjiDetailsBean> info(int id);
        Observable<BaseBean> delete(String state, String classId);
    }

    interface View extends MyBaseView {
        void onSuccess(BanjiDetailsBean banDetailsBean);
        void onSuccessDelete(BaseBean baseBean);
        /**
         * Only delete has a dedicated error callback here; info has only onSuccess.
         */
        void onErrorDelete(Throwable throwable);
    }

    interface Presenter {
        void info(int id);
        void delete(String state, String id);
    }


}
