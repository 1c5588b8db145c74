/*
 * Defines the model, view and presenter roles for loading books, units and page data. The model
 * returns RxJava Observables, the presenter subscribes to them, and the view receives each result
 * through a matching onSuccess callback.
 */
package com.nortaro.module_read.mvp.contract;

import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface BookContract {
    interface Model{
        Observable<ListBookBean> listBook(int bookid, int bookLevel, String flag, String substratum);
        Observable<ListUnitBean> listUnit(String id);
        Observable<ListNewPageBean> listNewPage(String id);
    }
    /**
     * Errors are sent to onError, which comes from MyBaseView, not to a callback for each request.
     */
    interface View extends MyBaseView {
        void onSuccessListBook(ListBookBean bean);
        void onSuccessListUnit(ListUnitBean bean);
        void onSuccessListNewPage(ListNewPageBean bean);
    }
    interface Presenter{
        void listBook(int bookid, int bookLevel, String substratum, String phase);
        void listUnit(String id);
        void listNewPage(String id);
    }

}
