/*
 * Handles photo upload and logout for its view. Each call shows the loading state, subscribes to
 * the model's request on the IO scheduler, and on the main thread hides the loading state before
 * reporting back. Upload results and failures go to onSuccess and onError. Logout results go to
 * onSuccessLogout, and logout failures go to the separate onExitError, so the view can treat a
 * failed logout apart from a failed upload.
 */
package com.nortaro.aie_teacher.main.category.wode.presenter;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.PhotoChangeBean;
import com.nortaro.aie_teacher.main.category.wode.contract.ZhanghuContract;
import com.nortaro.aie_teacher.main.category.wode.model.ZhanghuModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ZhanghuPresenter extends MyBasePresenter<ZhanghuContract.View> implements ZhanghuContract.Presenter {
    private final ZhanghuContract.Model mModel = new ZhanghuModel();



    @Override
    public void userUpdate(MultipartBody.Part file) {
        // Loading is shown before subscribing so it is visible while the request runs; each
        // outcome callback hides it again.
        mView.showLoading();
        mModel. userUpdate(file)  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhotoChangeBean>() {
                    @Override
                    public void accept(PhotoChangeBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void logout() {
        // The same show, then hide, order as the upload applies here.
        mView.showLoading();
        mModel. logout()  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessLogout(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onExitError(throwable);
                    }
                });
    }
}
