/*
 * Loads one page of the DataLib list for the DataLibList view, with the page passed as a String.
 * It shows loading, fetches on the io scheduler, and hides loading on the main thread before
 * passing on the result or error.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibListContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.DataLibListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DataLibListPresenter extends MyBasePresenter<DataLibListContract.View> implements DataLibListContract.Presenter{
    /**
     * Set once in the constructor and reused for every page request.
     */
    private final DataLibListContract.Model mModel;

    public DataLibListPresenter(){
        this.mModel = new DataLibListModel();
    }

    @Override
    public void yearListInfo(String page, String type, String where) {
        mView.showLoading();
        mModel.yearListInfo(page, type, where)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataLibListBean>() {
                    @Override
                    public void accept(DataLibListBean khListBean) throws Exception {
                        // hideLoading runs on both the success path and the error path, so each
                        // finished request clears the indicator.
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
