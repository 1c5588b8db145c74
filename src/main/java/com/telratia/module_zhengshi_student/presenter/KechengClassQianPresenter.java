/*
 * Fetches a KechengClassBean for a student id. changeClasses shows loading, calls
 * KechengClassQianModel on the io scheduler and returns to the Android main thread. There it hides
 * loading and calls onSuccessChangeClass or onError. mView, inherited from MyBasePresenter, must
 * be attached first.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassQianContract;
import com.telratia.module_zhengshi_student.model.KechengClassQianModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KechengClassQianPresenter extends MyBasePresenter<KechengClassQianContract.View> implements KechengClassQianContract.Presenter {
    private final KechengClassQianContract.Model mModel = new KechengClassQianModel();

    @Override
    public void changeClasses(String study_student_id) {
        mView.showLoading();
        // Both consumers hide loading before reporting, so the indicator clears whether the call
        // succeeds or fails.
        mModel.changeClasses(study_student_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KechengClassBean>() {
            @Override
            public void accept(KechengClassBean obj) throws Exception {
                mView.hideLoading();
                mView.onSuccessChangeClass(obj);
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
