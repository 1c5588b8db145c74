/*
 * Forwards the character and font to the shared Retrofit API's form-posted list request and
 * returns its Observable unsubscribed, so no request is sent and no thread is chosen until the
 * caller subscribes.
 */
package com.selmelor.lesson.shufaziku.model;

import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.contract.ShufaListContract;
import com.selmelor.lesson.shufaziku.net.RetrofitClient;

import io.reactivex.Observable;

public class ShufaListModel implements ShufaListContract.Model {

  @Override
  public Observable<ShufaListBean> getList(String hanzi, String font) {
    return RetrofitClient.getInstance().getApi().getList(hanzi,font);
  }

  @Override
  public Observable<ShufaListBean> getItem(String hanzi, String font) {
    return RetrofitClient.getInstance().getApi().getList(hanzi,font);
  }
}
