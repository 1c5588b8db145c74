/*
 * Returns the shared API client's type-list request as an Observable; nothing is sent until the
 * presenter subscribes to it.
 */
package com.selmelor.lesson.shufaziku.model;

import com.selmelor.lesson.shufaziku.bean.ShufaTypeBean;
import com.selmelor.lesson.shufaziku.contract.ShufaContract;
import com.selmelor.lesson.shufaziku.net.RetrofitClient;

import io.reactivex.Observable;

public class ShufaModel implements ShufaContract.Model {

  @Override
  public Observable<ShufaTypeBean> getTypes() {
    return RetrofitClient.getInstance().getApi().getTypes();
  }
}
