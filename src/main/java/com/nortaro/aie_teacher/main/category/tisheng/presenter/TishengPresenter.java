/*
 * Runs the model's font-info request on an io thread and reports back on the main thread. The
 * presenter shows loading first, then on either outcome hides loading before passing the
 * ZitiUrlBean to onSuccess or the throwable to onError. mView comes from MyBasePresenter and must
 * be attached before downloadUrl is called.
 */
package com.nortaro.aie_teacher.main.category.tisheng.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.contract.TishengContract;
import com.nortaro.aie_teacher.main.category.tisheng.model.TishengModel;
import com.selmelor.calligraphy.workbook.bean.ZitiUrlBean;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TishengPresenter extends MyBasePresenter<TishengContract.View> implements TishengContract.Presenter  {
    private final TishengContract.Model mModel = new TishengModel();

    @Override
    public void downloadUrl(String arg) {
        // Loading appears right away on the calling thread, before the request is subscribed.
        mView.showLoading();
        mModel.downloadUrl(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitiUrlBean>() {
                    @Override
                    public void accept(ZitiUrlBean bean) throws Exception {
                        // Each outcome hides loading exactly once, before handing over, so the
                        // view's callback sees loading already cleared.
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
