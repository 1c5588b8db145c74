/*
 * Declares the model, view and presenter for loading roles and campuses. Each model Observable is
 * matched by a view callback that takes the same bean type.
 */
package com.telratia.moudule_tuandui_manager.contract;

import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PersonChangeContract {
    interface Model {
        Observable<PersonAllJueseBean> allJuese( );
        Observable< PersonInfoBean> getCampus();
    }

    interface View extends MyBaseView {
        void onSuccessJuese( PersonAllJueseBean personAllJueseBean);
        /**
         * Receives the campus reply, while roles arrive separately in onSuccessJuese.
         */
        void onSuccess( PersonInfoBean personInfoBean);
    }

    interface Presenter {
         void allJuese(  );
        void getCampus();
    }

}
