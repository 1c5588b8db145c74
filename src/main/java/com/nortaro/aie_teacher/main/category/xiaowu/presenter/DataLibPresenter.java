/*
 * Loads the top-level DataLib year list for the DataLib view. It shows loading, fetches on the io
 * scheduler, and on the main thread hides loading before it passes on the DataLibBean or the
 * Throwable.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.DataLibModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DataLibPresenter extends MyBasePresenter<DataLibContract.View> implements DataLibContract.Presenter {
    /**
     * Assigned in the constructor, and every yearList call goes through it.
     */
    private final DataLibContract.Model mModel;

    public DataLibPresenter(){
        this.mModel = new DataLibModel();
    }

    @Override
    public void yearList() {
        mView.showLoading();
        mModel.yearList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataLibBean>() {
                    @Override
                    public void accept(DataLibBean khListBean) throws Exception {
                        // Loading is hidden before the data reaches the view, and the error
                        // consumer does the same.
                        mView.hideLoading();
                        mView.onSuccess(khListBean);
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
