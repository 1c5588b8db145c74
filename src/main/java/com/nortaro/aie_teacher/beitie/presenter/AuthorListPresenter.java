/*
 * Presenter for the author screens. Each request first shows the loader, then subscribes to the
 * model's Observable, and the reply or error returns to the same view. mView comes from
 * MyBasePresenter and must be attached before any request, because showLoading is called on it
 * straight away.
 */
package com.nortaro.aie_teacher.beitie.presenter;

import com.nortaro.aie_teacher.beitie.contract.AuthorListContract;
import com.nortaro.aie_teacher.beitie.model.AuthorListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on io and report on the main thread; every outcome hides the loader first.
 */
public class AuthorListPresenter extends MyBasePresenter<AuthorListContract.View> implements AuthorListContract.Presenter {
    private final AuthorListContract.Model mModel = new AuthorListModel();

    @Override
    public void onRequestDyList() {
        mView.showLoading();
        mModel.getDyList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // hideLoading runs before onSuccess, so the view handles the data after the
                    // loader is gone.
                    mView.hideLoading();
                    mView.onSuccessDyList(bean);
                }, e -> {
                    mView.hideLoading();
                    // Errors go only to onError and onSuccessDyList is not called, so the view
                    // keeps whatever it had.
                    mView.onError(e);
                });
    }

    @Override
    public void onRequestAuthor(String famous, String dynasty, String name) {
        mView.showLoading();
        mModel.getAuthor(famous, dynasty, name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessAuthor(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getAuthorDetail(String id) {
        mView.showLoading();
        mModel.getAuthorDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    mView.onSuccessAuthorDetail(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
