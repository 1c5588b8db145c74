/*
 * MVP contract for the studentList call. The Presenter takes the pageNum, pageSize and idRelevant
 * strings, the Model returns the Observable for that request, and the View gets the parsed
 * PosterAttachBean through onSuccess.
 */
package com.telratia.moudle_yingxiao.contract;

import com.telratia.moudle_yingxiao.bean.PosterAttachBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PosterAttachContract {
    interface Model{
        Observable<PosterAttachBean> studentList(String pageNum, String pageSize, String idRelevant);
    }
    interface View extends MyBaseView {

        /**
         * Only the success callback is declared here; any other outcome is left to what MyBaseView
         * declares.
         */
        void onSuccess(PosterAttachBean bean);
    }
    interface Presenter{
        void studentList(String pageNum, String pageSize, String idRelevant);
    }
}
