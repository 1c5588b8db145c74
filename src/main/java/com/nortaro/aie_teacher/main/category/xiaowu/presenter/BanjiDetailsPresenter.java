/*
 * Loads one Banji record for display and deletes records, reporting to the BanjiDetails view. Both
 * methods show loading first, run the model call on the io scheduler and hide loading on the main
 * thread before the callback. Errors are split: info failures go to onError and delete failures go
 * to onErrorDelete, so the view can react to a failed delete differently from a failed load.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiDetailsContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.BanjiDetailsModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BanjiDetailsPresenter extends MyBasePresenter<BanjiDetailsContract.View> implements BanjiDetailsContract.Presenter{
    /**
     * Assigned once in the constructor, and info and delete share it.
     */
    private final BanjiDetailsContract.Model mModel;

    public BanjiDetailsPresenter() {
        this.mModel = new BanjiDetailsModel();
    }

    @Override
    public void info(int goodsid) {
        mView.showLoading();
        mModel.info(goodsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiDetailsBean>() {
                    @Override
                    public void accept(BanjiDetailsBean pksTvPrizeBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(pksTvPrizeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void delete(String id,String auth_key) {
        mView.showLoading();
        mModel.delete(id,auth_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessDelete(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Routed to onErrorDelete rather than onError, so a view handling both can
                        // tell which request failed.
                        mView.onErrorDelete(throwable);
                    }
                });
    }
}
