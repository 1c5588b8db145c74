/*
 * Declares the roles for an edit screen with two requests. The first is an auto-match query built
 * from consumer id, word, type, title and JSON. The second is a JSON-only update by id. The view
 * receives each result through its own callback, onSuccessAutoMatch or onSuccessUpdate.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.contract;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiAutoBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiziEditContract {

    interface View extends MyBaseView {
        void onSuccessAutoMatch(JiZiAutoBean bean);
        void onSuccessUpdate(JiZiNewBean bean);
    }

    interface Model {
        Observable<JiZiAutoBean> getAutoMatch(String consumerId, String word, String type, String title, String jsonWord);
        Observable<JiZiNewBean> updateJiZiJson(String id, String jsonWord);
    }

    interface Presenter {
        void getAutoMatch(String consumerId, String word, String type, String title, String jsonWord);
        void updateJiZiJson(String id, String jsonWord);
    }
}
