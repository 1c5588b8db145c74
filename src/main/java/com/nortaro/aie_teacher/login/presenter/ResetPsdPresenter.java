/*
 * Sends a password change through the model using the same flow as the other login presenters,
 * written with lambdas: loading is shown, the work runs on IO and the results arrive on the main
 * thread.
 */
package com.nortaro.aie_teacher.login.presenter;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.contract.ResetPsdContract;
import com.nortaro.aie_teacher.login.model.ResetPsdModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetPsdPresenter extends MyBasePresenter<ResetPsdContract.View> implements ResetPsdContract.Presenter {

    private final ResetPsdContract.Model mModel = new ResetPsdModel();

    @Override
    public void userUpdate(String userId, String oldPsd, String newPsd) {
        mView.showLoading();
        mModel.userUpdate(userId, oldPsd, newPsd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                },  throwable -> {
                        mView.hideLoading();
                        mView.onError(throwable);
                });
    }
}
