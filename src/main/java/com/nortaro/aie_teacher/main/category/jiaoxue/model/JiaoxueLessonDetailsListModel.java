/*
 * Implements JiaoxueLessonDetailsListContract.Model by passing each argument straight through to
 * the shared RetrofitClient API and returning its Observable unchanged.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.model;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.RecordLessonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonDetailsListContract;
import com.nortaro.aie_teacher.network.api.RetrofitClient;

import io.reactivex.Observable;

public class JiaoxueLessonDetailsListModel implements JiaoxueLessonDetailsListContract.Model {
    @Override
    public Observable<JiaoxueDetailsListBean> getDetailsList(int userId, String questionscategoryId,String kstId) {
        // Arguments go through in the same order; no scheduling, mapping or error handling is
        // added here.
        return RetrofitClient.getInstance().getApi().getDetailsList(userId, questionscategoryId,kstId);
    }


    @Override
    public Observable<RecordLessonBean> updateTopicUseRecord(String topicId) {
        // Returns the API's Observable as is, so the subscriber handles threads and errors.
        return RetrofitClient.getInstance().getApi().updateTopicUseRecord(topicId);
    }
}
