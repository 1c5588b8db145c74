/*
 * Defines the shangke record contract. A list request takes an id plus start and end time strings,
 * the Model answers with an Observable of ShangkeRecordBean, and the View gets it in onSuccess.
 */
package com.telratia.module_zhengshi_student.contract;

import com.telratia.module_zhengshi_student.bean.ShangkeRecordBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ShangkeRecordContract {
    interface Presenter{
        void shangkeRecordList(String id, String startTime, String endTime);
    }

    interface Model{
        Observable<ShangkeRecordBean> shangkeRecordList(String id, String startTime, String endTime);
    }

    interface View extends MyBaseView {
        void onSuccess(ShangkeRecordBean bean);
    }
}
