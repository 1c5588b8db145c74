/*
 * Drives the class list screen through KechengClassModel. kechengClassList and createClass each
 * show loading, run the request on the io scheduler and deliver the result on the Android main
 * thread. Success reaches onSuccess or onSuccessCreateClass and failure reaches onError. Each
 * callback hides loading before reporting, so the indicator clears on both outcomes. The inherited
 * mView must be attached before either call.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassContract;
import com.telratia.module_zhengshi_student.model.KechengClassModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KechengClassPresenter extends MyBasePresenter<KechengClassContract.View> implements KechengClassContract.Presenter {
    private final KechengClassContract.Model mModel = new KechengClassModel();

    @Override
    public void kechengClassList(int type, Integer classType) {
        mView.showLoading();
        // The request runs on io, and both consumers run on the main thread, so they may touch the
        // view.
        mModel.kechengClassList(type, classType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KechengClassBean>() {
            @Override
            public void accept(KechengClassBean classBean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(classBean);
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
    public void createClass(String classType, String name) {
        mView.showLoading();
        // The consumer's parameter is named classBean, but it holds the BaseBean reply to the
        // create request, not a class list.
        mModel.createClass(classType, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean classBean) throws Exception {
                mView.hideLoading();
                mView.onSuccessCreateClass(classBean);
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
