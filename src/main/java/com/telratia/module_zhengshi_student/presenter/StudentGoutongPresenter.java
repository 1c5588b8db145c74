/*
 * Drives the goutong list for a student. goutongList fetches records filtered by type and a time
 * range, and deleteGoutongRecord removes one record by id. Each call shows loading, runs
 * StudentGoutongModel's request on the io scheduler, and on the Android main thread hides loading
 * before calling onSuccess, onSuccessDelete or onError. Nothing here refreshes the list after a
 * delete; the view receives only the delete reply. mView must be attached first.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.telratia.module_zhengshi_student.contract.StudentGoutongContract;
import com.telratia.module_zhengshi_student.model.StudentGoutongModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class StudentGoutongPresenter extends MyBasePresenter<StudentGoutongContract.View> implements StudentGoutongContract.Presenter {
    private final StudentGoutongContract.Model mModel = new StudentGoutongModel();

    @Override
    public void goutongList(String type, String studentId, String startTime, String endTime) {
        mView.showLoading();
        // Arguments reach the model in the same order: type, studentId, startTime, endTime.
        // Swapping these string filters still compiles but sends the wrong values.
        mModel.goutongList(type, studentId, startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StudentGoutongBean>() {
            @Override
            public void accept(StudentGoutongBean studentGoutongBean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(studentGoutongBean);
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
    public void deleteGoutongRecord(String studentGoutongId) {
        mView.showLoading();
        // Both consumers hide loading first, so the indicator clears whether the delete succeeds
        // or fails.
        mModel.deleteGoutongRecord(studentGoutongId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean obj) throws Exception {
                mView.hideLoading();
                mView.onSuccessDelete(obj);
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
