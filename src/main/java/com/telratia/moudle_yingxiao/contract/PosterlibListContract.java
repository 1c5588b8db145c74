/*
 * MVP contract for the poster template list. The Presenter passes filter and paging strings, the
 * Model returns the Observable of PosterlibListBean, and the View gets that bean through
 * onSuccess.
 */
package com.telratia.moudle_yingxiao.contract;

import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface PosterlibListContract {
    interface Model{
        /**
         * The parameters come in the same order as APIYingxiao.posterlabelList: label, pageNum,
         * pageSize, title, scene. Keep this order when passing them through, since all five are
         * Strings and a swap would still compile.
         */
        Observable<PosterlibListBean> posterlabelList(String label,String pageNum, String pageSize, String title, String scene);
    }
    interface View extends MyBaseView {

        void onSuccess(PosterlibListBean bean);
    }
    interface Presenter{
        void posterlabelList(String label,String pageNum, String pageSize, String title, String scene);
    }
}
