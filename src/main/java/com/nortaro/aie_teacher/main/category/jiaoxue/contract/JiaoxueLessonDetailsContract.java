/*
 * Contract for the lesson material screen: Model.getSucai yields a SuCaiBean, which View.onSuccess
 * accepts, while the Presenter method returns void.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.contract;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiaoxueLessonDetailsContract {
    interface Model {
        Observable<SuCaiBean> getSucai(String sucaiId);
    }

    /**
     * Declares no error callback of its own beyond what MyBaseView provides.
     */
    interface View extends MyBaseView {
        void onSuccess(SuCaiBean mSuCaiBean);
    }

    interface Presenter {
        void getSucai(String sucaiId);
    }
}
