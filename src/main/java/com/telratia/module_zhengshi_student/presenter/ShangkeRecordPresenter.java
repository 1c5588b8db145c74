/*
 * Loads a student's shangke records between a start day and an end day. It shows loading and runs
 * ShangkeRecordModel's request on the io scheduler. Then, on the Android main thread, it hides
 * loading and reports the result through onSuccess or the error through onError. mView, inherited
 * from MyBasePresenter, must be attached before the call.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.ShangkeRecordBean;
import com.telratia.module_zhengshi_student.contract.ShangkeRecordContract;
import com.telratia.module_zhengshi_student.model.ShangkeRecordModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShangkeRecordPresenter extends MyBasePresenter<ShangkeRecordContract.View> implements ShangkeRecordContract.Presenter {
    private final ShangkeRecordContract.Model mModel = new ShangkeRecordModel();

    @Override
    public void shangkeRecordList(String studentId, String dayStart, String dayEnd) {
        mView.showLoading();
        // Hiding loading in both consumers clears the indicator on success and on failure alike.
        mModel.shangkeRecordList(studentId, dayStart, dayEnd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShangkeRecordBean>() {
            @Override
            public void accept(ShangkeRecordBean obj) throws Exception {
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
