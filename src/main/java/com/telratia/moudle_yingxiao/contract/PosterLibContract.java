/*
 * MVP contract for fetching the poster label list. The Presenter's posterlabel call leads the
 * Model to an Observable of PosterLibBean, which reaches the View through onSuccess.
 */
package com.telratia.moudle_yingxiao.contract;

import com.telratia.moudle_yingxiao.bean.PosterLibBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PosterLibContract {
    interface Model{
        /**
         * Named after the marketing/poster/posterlabel path that APIYingxiao.sceneList requests.
         */
        Observable<PosterLibBean> posterlabel();
    }
    interface View extends MyBaseView {

        void onSuccess(PosterLibBean bean);
    }
    interface Presenter{
        void posterlabel();
    }
}
