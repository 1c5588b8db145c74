/*
 * Fetches the list for a department and user and reports it to XiaowuContract.View. getXiaowuList
 * shows loading, runs the model request on an IO thread, observes on the main thread, hides
 * loading, and then gives the view either the bean or the error.
 */
package com.telratia.moudule_tuandui_manager.presenter;

import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.contract.XiaowuContract;
import com.telratia.moudule_tuandui_manager.model.XiaowuModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class XiaowuPresenter extends MyBasePresenter<XiaowuContract.View> implements XiaowuContract.Presenter {
    private final XiaowuContract.Model mModel = new XiaowuModel();

    @Override
    public void getXiaowuList(String deptId, String userid) {
        mView.showLoading();
        // Both ids are passed through unchanged; the presenter does no checking of null or empty
        // values.
        mModel.getXiaowuList(deptId, userid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<XiaowuListBean>() {
                    @Override
                    public void accept(XiaowuListBean bean) throws Exception {
                        mView.hideLoading();
                        // Loading is hidden first in both callbacks, so the indicator never stays
                        // up once a reply or error arrives.
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
