/*
 * Loads entries for a character and font and reports them to the attached view. Each call shows
 * loading, subscribes to the model's request on the IO scheduler and delivers the reply or the
 * error on the Android main thread, hiding loading first in both branches. mView is used at once,
 * so the view must be attached before either method is called.
 */
package com.selmelor.lesson.shufaziku.presenter;

import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.contract.ShufaListContract;
import com.selmelor.lesson.shufaziku.model.ShufaListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShufaListPresenter extends MyBasePresenter<ShufaListContract.View> implements ShufaListContract.Presenter{

  /**
   * Each presenter owns its own model instance, created together with it.
   */
  private final ShufaListContract.Model mModel = new ShufaListModel();

  @Override
  public void getList(String hanzi, String font) {
    mView.showLoading();
    // subscribeOn moves the network call off the caller's thread, and observeOn brings both
    // callbacks back to the main thread so the view can touch its widgets.
    mModel.getList(hanzi, font).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ShufaListBean>() {
              @Override
              public void accept(ShufaListBean bean) throws Exception {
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
  public void getItem(String hanzi, String font) {
    mView.showLoading();
    // Only the success callback differs from getList here: the reply goes to onSuccessItem.
    mModel.getList(hanzi, font).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ShufaListBean>() {
              @Override
              public void accept(ShufaListBean bean) throws Exception {
                mView.hideLoading();
                mView.onSuccessItem(bean);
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
