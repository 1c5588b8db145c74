/*
 * Declares four teaching-content calls: two lookups by int id and two writes that take a prebuilt
 * okhttp3 RequestBody, so the caller composes the payload; the Model returns Observables and the
 * View receives results through callbacks.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.contract;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeJibieBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeShangkeInfo;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PaikeContentManagerContract {


    interface Model {
        Observable<PaikeJibieBean> getJibieList(int id);    //获取课程层级列表

        Observable<PaikeShangkeInfo> shangkeInfo(int courseId);   //上课内容详情

        Observable<BaseBean> upload(int courseId, RequestBody body);

        /**
         * Takes only a body, while upload also takes a courseId; both return BaseBean, and
         * onSuccessUpload is the only View callback typed for BaseBean.
         */
        Observable<BaseBean> save(RequestBody body);
    }

    interface View extends MyBaseView {
        void onSuccessJibie(PaikeJibieBean bean);   //获取课程层级列表

        void onSuccessInfo(PaikeShangkeInfo bean);   //上课内容详情

        void onSuccessUpload(BaseBean bean);    //上传 - 教学内容
    }

    interface Presenter {
        void getJibieList(int id);    //获取课程层级列表

        void shangkeInfo(int courseId);   //上课内容详情

        void upload(int courseId, RequestBody body);

        void save(RequestBody body);
    }


}
