/*
 * Fetches the poster labels for the library view. Loading is shown, PosterLibModel's request runs
 * on the io scheduler, and on the main thread loading is hidden before the bean or the error
 * reaches the view.
 */
package com.telratia.moudle_yingxiao.presenter;

import com.telratia.moudle_yingxiao.bean.PosterLibBean;
import com.telratia.moudle_yingxiao.contract.PosterLibContract;
import com.telratia.moudle_yingxiao.model.PosterLibModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PosterLibPresenter extends MyBasePresenter<PosterLibContract.View> implements PosterLibContract.Presenter {

    private PosterLibContract.Model mModel = new PosterLibModel();

    @Override
    public void posterlabel() {
        mView.showLoading();
        mModel.posterlabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterLibBean>() {
                    @Override
                    public void accept(PosterLibBean mPosterLibBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(mPosterLibBean);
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
