/*
 * Requests a filtered student list and uploads an audio URL for a student through the model, with
 * the work done on the IO scheduler and the results handled on the main thread. uploadShiting
 * shows the loading indicator before it starts. yixiangList only calls hideLoading when it
 * finishes and never calls showLoading itself. A list result goes to the view's onSuccess, an
 * upload result goes to onSuccessChange, and failures from either request go to onError.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.ZhengshiStudentListBean;
import com.telratia.module_zhengshi_student.contract.YixiangSudentContract;
import com.telratia.module_zhengshi_student.model.YixiangSudentModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class YixiangSudentPresenter extends MyBasePresenter<YixiangSudentContract.View> implements YixiangSudentContract.Presenter {

    /**
     * Assigned in the constructor. Every request in this presenter goes through it.
     */
    private YixiangSudentContract.Model mModel;

    public YixiangSudentPresenter() {
        mModel = new YixiangSudentModel();
    }

    @Override
    public void yixiangList(String courseId, String sourceId, String yixiangLevel, String lastTime, String contactType, String state) {
        mModel.yixiangList(courseId, sourceId, yixiangLevel, lastTime, contactType, state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ZhengshiStudentListBean>() {
            @Override
            public void accept(ZhengshiStudentListBean bean) throws Exception {
                // Loading is hidden here even though this method never showed it.
                mView.hideLoading();
                mView.onSuccess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    @Override
    public void uploadShiting(String id, String audioUrl) {
        mView.showLoading();
        // id and audioUrl are forwarded as given. The plain BaseBean reply goes to onSuccessChange
        // rather than onSuccess, which keeps it separate from list results.
        mModel.uploadShiting(id,audioUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessChange(bean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed upload dismisses the loading indicator and reports the error
                    // to the view through onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
