/*
 * Runs each BookModel request on the io scheduler and delivers the outcome on the Android main
 * thread to the attached view. A success goes to the matching onSuccess method, and any error goes
 * to mView.onError. Each call starts a new subscription; calls are not merged or cancelled here.
 */
package com.nortaro.module_read.mvp.presenter;

import com.nortaro.module_read.bean.ListBookBean;
import com.nortaro.module_read.bean.ListNewPageBean;
import com.nortaro.module_read.bean.ListUnitBean;
import com.nortaro.module_read.mvp.contract.BookContract;
import com.nortaro.module_read.mvp.model.BookModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BookPresenter extends MyBasePresenter<BookContract.View> implements BookContract.Presenter {
    /**
     * Each presenter creates its own BookModel.
     */
    BookContract.Model model=new BookModel();
    @Override
    public void listBook(int bookid, int bookLevel, String substratum, String phase) {
        // Arguments are passed by position, so this method's substratum becomes the model's flag
        // parameter and phase becomes the model's substratum parameter.
        model.listBook(bookid,bookLevel,substratum,phase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListBookBean>() {
                    @Override
                    public void accept(ListBookBean bean) throws Exception {
                        // mView comes from MyBasePresenter and must be attached before the
                        // response arrives.
                        mView.onSuccessListBook(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void listUnit(String id) {
        model.listUnit(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListUnitBean>() {
                    @Override
                    public void accept(ListUnitBean bean) throws Exception {
                        mView.onSuccessListUnit(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void listNewPage(String id) {
        model.listNewPage(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ListNewPageBean>() {
                    @Override
                    public void accept(ListNewPageBean bean) throws Exception {
                        mView.onSuccessListNewPage(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
