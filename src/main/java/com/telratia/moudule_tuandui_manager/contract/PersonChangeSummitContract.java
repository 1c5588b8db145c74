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
         * Arguments come in dept-then-user order, as getAllLesson in APITuanduiManager takes them.
         */
        Observable<AllLessonBean> getKemu(String deptId, String bUserId);

    }

    interface View extends MyBaseView {

        void onSuccess(AllLessonBean allLessonBean);
    }

    interface Presenter {
        void getKemu(String deptId, String bUserId);

    }
}
