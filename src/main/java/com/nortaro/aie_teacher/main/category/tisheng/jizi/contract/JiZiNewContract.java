/*
 * Declares the view, model and presenter roles for creating and updating an item. The presenter
 * forwards add and update calls to the model's observables. It reports creation results to
 * onSuccess and update results to onUpdate.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.contract;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiZiNewContract {

    interface View extends MyBaseView {
        void onSuccess(JiZiNewBean bean);
        void onUpdate(JiZiNewBean bean);
    }

    interface Model {
        Observable<JiZiNewBean> jizi_add(String word, String jsonWord);
        Observable<JiZiNewBean> jizi_update(String id, String jsonWord, String title);
    }

    interface Presenter {
        void jizi_add(String word, String jsonWord);
        void jizi_update(String id, String jsonWord, String title);
    }

}
