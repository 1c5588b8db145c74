/*
 * Loads one student's details by id. It shows loading and runs StudentDetailsModel's studentInfo
 * request on the io scheduler. Then, on the Android main thread, it hides loading and sends the
 * result to onSuccess or the error to onError. mView is inherited from MyBasePresenter and must be
 * attached first.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.StudentDetailsInfoBean;
import com.telratia.module_zhengshi_student.contract.StudentDetailsContract;
import com.telratia.module_zhengshi_student.model.StudentDetailsModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class StudentDetailsPresenter extends MyBasePresenter<StudentDetailsContract.View> implements StudentDetailsContract.Presenter {
    private final StudentDetailsContract.Model mModel = new StudentDetailsModel();

    @Override
    public void studentInfo(String id) {
        mView.showLoading();
        // The id parameter is passed unchanged as the model's studentId.
        mModel.studentInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StudentDetailsInfoBean>() {
            @Override
            public void accept(StudentDetailsInfoBean obj) throws Exception {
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
