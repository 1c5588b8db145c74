/*
 * Loads the kebie list for a class type id and a time type. It shows loading and runs
 * KechengKebieModel's request on the io scheduler. Then, on the Android main thread, it hides
 * loading and passes the result to onSuccess or the error to onError. mView comes from
 * MyBasePresenter and must be attached before the call.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.KechengKebieListBean;
import com.telratia.module_zhengshi_student.contract.KechengKebieContract;
import com.telratia.module_zhengshi_student.model.KechengKebieModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KechengKebiePresenter extends MyBasePresenter<KechengKebieContract.View> implements KechengKebieContract.Presenter {
    private final KechengKebieContract.Model mModel = new KechengKebieModel();

    @Override
    public void kebieList(String classTypeId, String timeType) {
        mView.showLoading();
        // observeOn makes both consumers run on the main thread rather than the io thread where
        // the request ran.
        mModel.kebieList(classTypeId, timeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KechengKebieListBean>() {
            @Override
            public void accept(KechengKebieListBean obj) throws Exception {
                mView.hideLoading();
                mView.onSuccess(obj);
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
