/*
 * Declares two requests, a detail lookup by file id and an email post taking course id, address
 * and course system, each with an Observable from the Model and a matching View callback.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * 描写：资料库详情
 */

public interface DataLibDetailsContract {


    interface Model {
        Observable<DataLibDetailsBean> yearListDetail(String fileId);
        /**
         * Returns an EmailReturnBean, not the detail bean, so its result arrives through
         * onSuccessPostEmail.
         */
        Observable<EmailReturnBean> postEmail(String courseId, String email, String courseSystem);
    }

    interface View extends MyBaseView {
        void onSuccess(DataLibDetailsBean dataLibList);
        void onSuccessPostEmail(EmailReturnBean dataLibList);
    }

    interface Presenter {
        void yearListDetail(String fileId);
        void postEmail(String courseId, String email, String courseSystem);
    }


}
