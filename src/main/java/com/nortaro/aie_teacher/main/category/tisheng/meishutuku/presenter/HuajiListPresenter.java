/*
 * Loads the HuajiListBean for a pid and keyword. It shows loading, runs the model's request on the
 * io scheduler, then on the main thread hides loading and passes the bean or the error to the
 * view.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiListContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model.HuajiListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HuajiListPresenter extends MyBasePresenter<HuajiListContract.View> implements HuajiListContract.Presenter {
    private final  HuajiListContract.Model mModel =new HuajiListModel();

    @Override
    public void getTeacherPicList(int cname, String classificationName) {
        // This runs on the calling thread before subscribing, so loading shows even if the request
        // fails at once.
        mView.showLoading();
        mModel.getTeacherPicList(cname, classificationName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HuajiListBean>() {
            @Override
            public void accept(HuajiListBean museumPictureListBean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(museumPictureListBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // hideLoading comes first, so the view's onError can replace the loading state, as
                // HuajiFragment does with its retry view.
                mView.hideLoading();
                mView.onError(throwable);
            }
        });
    }
}
