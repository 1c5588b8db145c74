/*
 * Runs the paged, filtered Banji list request for the BanjiList view. It shows loading, fetches on
 * the io scheduler, and on the main thread hides loading before passing the BanjiListBean or the
 * Throwable to the view.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiListContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.BanjiListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BanjiListPresenter extends MyBasePresenter<BanjiListContract.View> implements BanjiListContract.Presenter {

    /**
     * Assigned in the constructor and reused for every page that is requested.
     */
    private final BanjiListContract.Model mListModel;

    public BanjiListPresenter(){
        this.mListModel = new BanjiListModel();
    }

    @Override
    public void banjiList(int current, int pagesize, String courseStatus, String runstatus,String periodid) {
        mView.showLoading();
        mListModel.banjiList(current, pagesize, courseStatus, runstatus,periodid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiListBean>() {
                    @Override
                    public void accept(BanjiListBean banjiListBean) throws Exception {
                        // Loading is cleared first on both paths, so the indicator does not stay
                        // up after a result or failure.
                        mView.hideLoading();
                        mView.onSuccess(banjiListBean);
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
