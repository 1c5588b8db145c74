/*
 * Loads the history poster list through PosterHistoryModel on the io scheduler and reports the
 * bean or the error to the view on the main thread.
 */
package com.telratia.moudle_yingxiao.presenter;

import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterHistoryContract;
import com.telratia.moudle_yingxiao.model.PosterHistoryModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PosterHistoryPresenter extends MyBasePresenter<PosterHistoryContract.View> implements PosterHistoryContract.Presenter {
    private final PosterHistoryContract.Model mModel = new PosterHistoryModel();
    @Override
    public void historylist() {
        // Unlike the other presenters, this method does not call showLoading, yet both callbacks
        // still call hideLoading; any loading display for this request has to be started by the
        // caller.
        mModel.historylist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterlibListBean>() {
                    @Override
                    public void accept(PosterlibListBean mPosterlibListBean) throws Exception {
                        // The success result is a PosterlibListBean, the same type the poster
                        // library list request delivers.
                        mView.hideLoading();
                        mView.onSuccess(mPosterlibListBean);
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
