/*
 * Model, view and presenter contract for fetching the course tree of one user in one dept, which
 * the view receives through onSuccess.
 */
package com.telratia.moudule_tuandui_manager.contract;

import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PersonChangeSummitContract {
    interface Model {
        /**
         * Arguments come in user-then-dept order, while getAllLesson in APITuanduiManager takes
         * dept first.
         */
        Observable<AllLessonBean> getKemu(String userid, String deptid );

    }

    interface View extends MyBaseView {

        void onSuccess(AllLessonBean allLessonBean);
    }

    interface Presenter {
        void getKemu(String userid, String deptid );

    }
}
