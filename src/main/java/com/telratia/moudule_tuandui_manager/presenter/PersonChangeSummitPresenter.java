/*
 * Loads the course tree for one department and user on behalf of PersonChangeSummitContract.View,
 * the role AllLessonActivity fills. getKemu shows loading, runs the model request on an IO thread,
 * switches to the main thread, hides loading, then passes the bean to onSuccess or the Throwable
 * to onError.
 */
package com.telratia.moudule_tuandui_manager.presenter;

import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeSummitContract;
import com.telratia.moudule_tuandui_manager.model.PersonChangeSummitModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonChangeSummitPresenter extends MyBasePresenter<PersonChangeSummitContract.View> implements PersonChangeSummitContract.Presenter {
    private final PersonChangeSummitContract.Model mModel = new PersonChangeSummitModel();
    @Override
    public void getKemu(String deptId, String bUserId) {
        // mView must already be attached; AllLessonActivity calls attachView before getInfo for
        // this reason.
        mView.showLoading();
        mModel.getKemu(deptId,bUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllLessonBean>() {
                    @Override
                    public void accept(AllLessonBean bean) throws Exception {
                        mView.hideLoading();
                        // Any reply that parses reaches onSuccess, including ones whose code is
                        // not 200; the view checks the code.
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
