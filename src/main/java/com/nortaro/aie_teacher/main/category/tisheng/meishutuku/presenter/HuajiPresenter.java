/*
 * Fetches the HuajiTypeBean for a type string through HuajiModel. It shows loading first,
 * subscribes on the io scheduler and switches back to the Android main thread before touching the
 * view.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.HuajiTypeBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.HuajiContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model.HuajiModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HuajiPresenter extends MyBasePresenter<HuajiContract.View> implements HuajiContract.Presenter {
    private final HuajiContract.Model mModel = new HuajiModel();

    @Override
    public void getTeacherPicType(String cname) {
        // mView must already be attached here, since it is used before any network work starts.
        mView.showLoading();
        mModel.getTeacherPicType(cname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HuajiTypeBean>() {
            @Override
            public void accept(HuajiTypeBean museumTypeBean) throws Exception {
                // Both success and error hide loading before the result is handed on, so the
                // loading state ends on either path.
                mView.hideLoading();
                mView.onSuccess(museumTypeBean);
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
