/*
 * Fetches first-level categories of a type, or second-level categories of a pid, through
 * TuJiMainModel and hands each bean to the view, which is inherited as mView from MyBasePresenter.
 * Both requests run the call on the io scheduler and deliver on the main thread, because the view
 * callbacks update widgets.
 */
package com.nortaro.aie_teacher.tuji.presenter;

import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TuJiMainContract;
import com.nortaro.aie_teacher.tuji.model.TuJiMainModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.TujiCategoryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the first-level categories of a material type (and the second level of one of them).
 */
public class TuJiMainPresenter extends MyBasePresenter<TuJiMainContract.View> implements TuJiMainContract.Presenter {
    /**
     * TuJiMainModel keeps no fields, so this one instance serves every request, and each request
     * builds a new Observable.
     */
    private final TuJiMainContract.Model mModel = new TuJiMainModel();

    @Override
    public void onRequestFirstList(String type) {
        mView.showLoading();
        mModel.getFirstCategory(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TujiCategoryBean bean) -> {
                    // The loader is hidden before the bean is delivered, and the error branch does
                    // the same, so a failed request never leaves it showing.
                    mView.hideLoading();
                    mView.onSuccessFirstList(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void onRequestSecondList(String pid) {
        // Same pattern as the first-level request; pid is passed through unchanged, and a null or
        // empty pid is not checked here.
        mView.showLoading();
        mModel.getSecondCategory(pid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SecondCategoryBean bean) -> {
                    mView.hideLoading();
                    mView.onSuccessSecondList(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
