/*
 * Serves the material screen through TujiMaterialModel with two requests: the second-level
 * categories of a pid, and a page of materials built from type, pid, search text, page size and
 * page number. The call runs on the io scheduler, and the view, mView inherited from
 * MyBasePresenter, receives the bean on the main thread.
 */
package com.nortaro.aie_teacher.tuji.presenter;

import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.nortaro.aie_teacher.tuji.contract.TujiMaterialContract;
import com.nortaro.aie_teacher.tuji.model.TujiMaterialModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the second-level categories of a pid and the paged materials; both hide the loader before
 * handing the result or the error to the view.
 */
public class TuJiMaterialPresenter extends MyBasePresenter<TujiMaterialContract.View> implements TujiMaterialContract.Presenter {
    private final TujiMaterialContract.Model mModel = new TujiMaterialModel();

    @Override
    public void onRequestMaterialList(String type, String pid, String searchContent, String limit, String page) {
        mView.showLoading();
        // Nothing here keeps the previous page or merges rows; onSuccessMaterialList receives the
        // bean exactly as the API returned it.
        mModel.getMaterialCategory(type, pid, searchContent, limit, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MaterialListBean bean) -> {
                    mView.hideLoading();
                    mView.onSuccessMaterialList(bean);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void onRequestSecondList(String pid) {
        mView.showLoading();
        // This is the same request TuJiMainPresenter makes, but the result goes to this view's
        // onSuccessSecondList.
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
