/*
 * Contract for the lesson list: Model.getKetiList yields a JiaoxueCommonBean, which View.onSuccess
 * accepts, while the Presenter method returns void.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.contract;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiaoxueLessonListContract {
    interface Model {
        Observable<JiaoxueCommonBean> getKetiList(String brandCode);
    }

    interface View extends MyBaseView {
        void onSuccess(JiaoxueCommonBean mJiaoxueCommonBean);
    }

    interface Presenter {
        void getKetiList(String brandCode);
    }
}
