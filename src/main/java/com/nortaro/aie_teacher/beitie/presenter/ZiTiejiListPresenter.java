/*
 * Fetches the copybook list data through ZiTiejiListContract.Model and hands each result to the
 * view. All five methods follow the same shape. Each shows the loader, then subscribes to the
 * model's stream with the work on the io scheduler and delivery on the Android main thread. It
 * then hides the loader before passing either the bean or the throwable to the view. mView is not
 * declared here, and it is read both at call time and inside each callback.
 */
package com.nortaro.aie_teacher.beitie.presenter;

import com.nortaro.aie_teacher.beitie.contract.ZiTiejiListContract;
import com.nortaro.aie_teacher.beitie.model.ZiTiejiListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on io and report on the main thread; every outcome hides the loader first. The
 * author list and the keyword search share one endpoint and report to different callbacks.
 */
public class ZiTiejiListPresenter extends MyBasePresenter<ZiTiejiListContract.View> implements ZiTiejiListContract.Presenter {
    /**
     * One model instance per presenter; every request goes through it, and nothing is cached here.
     */
    private final ZiTiejiListContract.Model mModel = new ZiTiejiListModel();

    @Override
    public void getZitieNewHome() {
        // The loader is shown before subscribing, and both the success branch and the error branch
        // hide it, so it is hidden on either an item or an error.
        mView.showLoading();
        // subscribeOn moves the model's request off the calling thread, and observeOn brings the
        // result back to the main thread, where the view callbacks may touch widgets.
        mModel.getZitieNewHome().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessNewHomeBean(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getZuopinList(String page, String pageSize, String author) {
        mView.showLoading();
        mModel.getZuopinList(page, pageSize, author).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessZuopinList(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getVagueZuopin(String name, String page, String pageSize) {
        mView.showLoading();
        mModel.getVagueZuopin(name, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessVage(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getZiTieList(String zuopinId, int page, String pageSize) {
        mView.showLoading();
        mModel.getZiTieList(zuopinId, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessNewHomeBean(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getZitieDetail(String zitieId) {
        mView.showLoading();
        mModel.getZitieDetail(zitieId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessZiTieDetail(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
