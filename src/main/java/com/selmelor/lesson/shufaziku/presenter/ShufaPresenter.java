/*
 * Fetches the type list for the attached view: it shows loading, runs the model request on the IO
 * scheduler, then on the main thread hides loading and passes on the reply or the error.
 */
package com.selmelor.lesson.shufaziku.presenter;

import com.selmelor.lesson.shufaziku.bean.ShufaTypeBean;
import com.selmelor.lesson.shufaziku.contract.ShufaContract;
import com.selmelor.lesson.shufaziku.model.ShufaModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShufaPresenter extends MyBasePresenter<ShufaContract.View> implements ShufaContract.Presenter {
  private final ShufaContract.Model mModel = new ShufaModel();

  @Override
  public void getTypes() {
    mView.showLoading();
    // The view must already be attached, because mView is used before the request starts.
    mModel.getTypes().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ShufaTypeBean>() {
              @Override
              public void accept(ShufaTypeBean bean) throws Exception {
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
