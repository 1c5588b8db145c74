/*
 * Sends a stop request for a person and reports the outcome to PersonInfoContract.View. stopPerson
 * shows loading, runs the model call on an IO thread, switches to the main thread, hides loading,
 * and then hands the BaseBean to onSuccessStop or the Throwable to onError.
 */
package com.telratia.moudule_tuandui_manager.presenter;

import com.telratia.moudule_tuandui_manager.contract.PersonInfoContract;
import com.telratia.moudule_tuandui_manager.model.PersonInfoModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PersonInfoPresenter extends MyBasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    private final PersonInfoContract.Model mModel = new PersonInfoModel();
    @Override
    public void stopPerson(RequestBody body) {
        // The view is used before the request starts, so it must be attached before stopPerson is
        // called.
        mView.showLoading();
        mModel.stopPerson(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        // The result goes to onSuccessStop whatever code the BaseBean carries;
                        // reading that code is left to the view.
                        mView.onSuccessStop(bean);
                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
