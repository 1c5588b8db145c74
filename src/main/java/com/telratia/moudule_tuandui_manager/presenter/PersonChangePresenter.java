/*
 * Runs the two PersonChangeModel requests for an attached PersonChangeContract.View. Each method
 * shows the loading indicator, subscribes with the request on an IO thread and the callbacks on
 * the Android main thread, then hides the indicator before passing either the bean or the
 * Throwable to the view. mView is used at once, so a view must be attached before either method is
 * called.
 */
package com.telratia.moudule_tuandui_manager.presenter;

import com.telratia.moudule_tuandui_manager.bean.PersonAllJueseBean;
import com.telratia.moudule_tuandui_manager.bean.PersonInfoBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeContract;
import com.telratia.moudule_tuandui_manager.model.PersonChangeModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonChangePresenter extends MyBasePresenter<PersonChangeContract.View> implements PersonChangeContract.Presenter {
    /**
     * The model has no fields, so one instance serves both requests.
     */
    private final PersonChangeContract.Model mModel = new PersonChangeModel();
    @Override
    public void allJuese() {
        // Shown before subscribing, so the indicator is up even if the request fails at once.
        mView.showLoading();
        // subscribeOn keeps the network call off the main thread; observeOn brings both callbacks
        // back to it so they may touch views.
        mModel.allJuese()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PersonAllJueseBean>() {
                    @Override
                    public void accept(PersonAllJueseBean bean) throws Exception {
                        // hideLoading runs before the view's handler in both callbacks, so the
                        // indicator is cleared even if that handler throws.
                        mView.hideLoading();
                        mView.onSuccessJuese(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getCampus() {
        mView.showLoading();
        mModel.getCampus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PersonInfoBean>() {
                    @Override
                    public void accept(PersonInfoBean bean) throws Exception {
                        mView.hideLoading();
                        // Campus data goes to onSuccess rather than onSuccessJuese, so the view
                        // tells the two replies apart by method.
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
