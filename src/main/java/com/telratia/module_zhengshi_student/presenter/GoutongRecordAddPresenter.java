/*
 * Drives the goutong record add screen. Each call shows the view's loading indicator, runs the
 * matching GoutongRecordAddModel request on the io scheduler and delivers the outcome on the
 * Android main thread. Success goes to onSuccessAdd or onSuccessInfo and failure goes to onError.
 * Both paths hide the loading indicator first, so it is cleared whichever way the request ends.
 * mView comes from MyBasePresenter and must be attached before any call.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.StudentGoutongItemBean;
import com.telratia.module_zhengshi_student.contract.GoutongRecordAddContract;
import com.telratia.module_zhengshi_student.model.GoutongRecordAddModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class GoutongRecordAddPresenter extends MyBasePresenter<GoutongRecordAddContract.View> implements GoutongRecordAddContract.Presenter {
    /**
     * Created once per presenter and shared by both requests.
     */
    private final GoutongRecordAddContract.Model mModel = new GoutongRecordAddModel();

    @Override
    public void addGoutongRecord(RequestBody requestBody) {
        mView.showLoading();
        // subscribeOn puts the request on an io thread. observeOn returns both callbacks to the
        // main thread, where view methods may be called.
        mModel.addGoutongRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean obj) throws Exception {
                mView.hideLoading();
                mView.onSuccessAdd(obj);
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
    public void getGoutongRecord(String recordId) {
        mView.showLoading();
        mModel.getGoutongRecord(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StudentGoutongItemBean>() {
            @Override
            public void accept(StudentGoutongItemBean obj) throws Exception {
                mView.hideLoading();
                mView.onSuccessInfo(obj);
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
