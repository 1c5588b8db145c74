/*
 * Passes each request to the singleton RetrofitClient API and returns its Observable unchanged.
 */
package com.nortaro.module_read.mvp.model;

import com.nortaro.module_read.RetrofitClient;
import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.mvp.contract.BookContract;

import io.reactivex.Observable;

public class BookModel implements BookContract.Model {
    @Override
    public Observable<ListBookBean> listBook(int bookid, int bookLevel, String flag, String substratum) {
        // No schedulers are applied here, so callers must choose threads themselves; BookPresenter
        // subscribes on io and observes on the main thread.
        return RetrofitClient.getInstance().getApi().listBook(bookid,bookLevel,flag,substratum);
    }

    @Override
    public Observable<ListUnitBean> listUnit(String id) {
        return RetrofitClient.getInstance().getApi().listUnit(id);
    }

    @Override
    public Observable<ListNewPageBean> listNewPage(String id) {
        return RetrofitClient.getInstance().getApi().listNewPage(id);
    }
}
