/*
 * Contract for the lesson details list. getDetailsList yields a JiaoxueDetailsListBean matching
 * View.onSuccess. updateTopicUseRecord yields a RecordLessonBean matching onSuccessRecord, and
 * onErrorRecord takes a Throwable.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.contract;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.RecordLessonBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface JiaoxueLessonDetailsListContract {
    interface Model {
        Observable<JiaoxueDetailsListBean> getDetailsList(int userId, String questionscategoryId, String kstId);
        Observable<RecordLessonBean> updateTopicUseRecord(String topicId);

    }

    interface View extends MyBaseView {


        /**
         * Declares no error callback for the details request, unlike the record request.
         */
        void onSuccess(JiaoxueDetailsListBean mJiaoxueCommonBean);
        void onSuccessRecord(RecordLessonBean recordLessonBean);
        void onErrorRecord(Throwable e);
    }

    interface Presenter {
        void getDetailsList(int userId, String questionscategoryId,String kstId);
        void updateTopicUseRecord(String topicId);

    }
}
