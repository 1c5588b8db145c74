/*
 * MVP contract for the poster history list. The Presenter triggers historylist with no arguments,
 * the Model returns its Observable, and the View gets the PosterlibListBean through onSuccess.
 */
package com.telratia.moudle_yingxiao.contract;

import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PosterHistoryContract {
    interface Model{
        Observable<PosterlibListBean> historylist();
    }
    interface View extends MyBaseView {

        /**
         * Receives the same bean type as the template list in PosterlibListContract.
         */
        void onSuccess(PosterlibListBean bean);
    }
    interface Presenter{
        void historylist();
    }
}
