/*
 * Groups the roles for loading type entries: the model returns an Observable, the presenter
 * fetches it, and the view receives the result.
 */
package com.selmelor.lesson.shufaziku.contract;

import com.selmelor.lesson.shufaziku.bean.ShufaTypeBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ShufaContract {

  public interface Model {
    Observable<ShufaTypeBean> getTypes();
  }

  public interface View extends MyBaseView {
    void onSuccess(ShufaTypeBean bean);
  }

  public interface Presenter {
    void getTypes();
  }
}
