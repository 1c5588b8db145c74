/*
 * Runs the message request and the confirm-and-login request for the view. Each call shows
 * loading, then subscribes to the model's observable with the work on the IO scheduler and the
 * results on the Android main thread. Both the success and the error callbacks hide loading before
 * passing the response or the error to the view.
 */
package com.nortaro.aie_teacher.login.presenter;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.GetPsdContract;
import com.nortaro.aie_teacher.login.model.GetPsdModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GetPsdPresenter extends MyBasePresenter<GetPsdContract.View> implements GetPsdContract.Presenter {

    private final GetPsdModel mModel = new GetPsdModel();

    @Override
    public void getMessage(String mobile, String type) {
        mView.showLoading();
        // subscribeOn puts the network work on an IO thread; observeOn moves the callbacks to the
        // main thread so the view can update its UI.
        mModel.getMessage(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
    public void sureAndLogin(String mobile, String code, String password) {
        mView.showLoading();
        mModel.sureAndLogin(mobile, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        // Hides loading first so the indicator is gone before the view reacts to
                        // the login data.
                        mView.hideLoading();
                        mView.sureSuccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
