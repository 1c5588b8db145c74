/*
 * Declares the roles for renaming an item: the presenter sends an id and a new title through the
 * model's observable and passes the resulting bean to the view's onSuccess.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.contract;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiTitleUpdateBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiziTitleUpdateContract {

    interface View extends MyBaseView {
        void onSuccess(JiZiTitleUpdateBean bean);
    }

    interface Model {
        Observable<JiZiTitleUpdateBean> jizi_update_title(String id, String title);
    }

    interface Presenter {
        void jizi_update_title(String id, String title);
    }

}
