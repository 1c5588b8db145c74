/*
 * Logs in through the model: shows loading, runs the request on the IO scheduler, and on the main
 * thread hides loading before passing the login data or the error to the view.
 */
package com.nortaro.aie_teacher.login.presenter;

import com.nortaro.aie_teacher.login.contract.LoginContract;
import com.nortaro.aie_teacher.login.model.LoginModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.user.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends MyBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private final LoginContract.Model mModel = new LoginModel();

    @Override
    public void login(String account, String psd, String deviceId) {
        mView.showLoading();
        // showLoading runs on the calling thread before subscription; hideLoading is called in
        // both outcomes, so the indicator is cleared whether the request succeeds or fails.
        mModel.login(account, psd, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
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
}
