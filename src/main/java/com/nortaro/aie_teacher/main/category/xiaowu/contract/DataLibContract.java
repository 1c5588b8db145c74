/*
 * Declares an argument-free yearList request whose Model returns an Observable of DataLibBean and
 * whose View receives that bean in onSuccess.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * 描写：资料库列表
 */

public interface DataLibContract {


    interface Model {
        Observable<DataLibBean> yearList();
    }

    interface View extends MyBaseView {
        void onSuccess(DataLibBean dataLibList);
    }

    interface Presenter {
        void yearList();
    }


}
