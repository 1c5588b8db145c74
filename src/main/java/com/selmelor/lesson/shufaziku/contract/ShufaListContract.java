/*
 * Groups the roles for loading entries by character and font; list and item requests have the same
 * shape, and the view gets the reply through separate onSuccess and onSuccessItem callbacks.
 */
package com.selmelor.lesson.shufaziku.contract;

import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ShufaListContract {

  public interface Model {
    Observable<ShufaListBean> getList(String hanzi, String font);
    Observable<ShufaListBean> getItem(String hanzi, String font);
  }

  public interface View extends MyBaseView {
    void onSuccess(ShufaListBean bean);
    void onSuccessItem(ShufaListBean bean);
  }

  public interface Presenter {
    void getList(String hanzi, String font);
    void getItem(String hanzi, String font);
  }
}
