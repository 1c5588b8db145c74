/*
 * Contract for the paged staff list, where page number and size pass as strings from presenter to
 * model and the view receives the resulting XiaowuListBean page.
 */
package com.telratia.moudule_tuandui_manager.contract;

import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface XiaowuContract {
    interface Model {
        Observable<XiaowuListBean> getXiaowuList(String pagenum, String pagesize);

    }

    interface View extends MyBaseView {

        void onSuccess(XiaowuListBean xiaowuListBean);
    }

    interface Presenter {
        void getXiaowuList(String pagenum, String pagesize);

    }
}
