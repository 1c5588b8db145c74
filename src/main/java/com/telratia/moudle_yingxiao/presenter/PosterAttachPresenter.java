/*
 * Loads the student list for the attach view. It shows loading, lets PosterAttachModel run the
 * request on the io scheduler, and on the Android main thread hides loading before passing the
 * result or the error to the view.
 */
package com.telratia.moudle_yingxiao.presenter;

import com.telratia.moudle_yingxiao.bean.PosterAttachBean;
import com.telratia.moudle_yingxiao.contract.PosterAttachContract;
import com.telratia.moudle_yingxiao.model.PosterAttachModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PosterAttachPresenter extends MyBasePresenter<PosterAttachContract.View> implements PosterAttachContract.Presenter {
    private final PosterAttachContract.Model mModel = new PosterAttachModel();
    @Override
    public void studentList(String time, String grade_id, String class_id) {
        mView.showLoading();
        // subscribeOn moves the network call off the caller's thread, and observeOn brings both
        // callbacks back to the main thread, where the view may touch widgets.
        mModel.studentList(time, grade_id, class_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterAttachBean>() {
                    @Override
                    public void accept(PosterAttachBean mPosterAttachBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(mPosterAttachBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hiding loading on the error path too keeps the indicator from staying up
                        // after a failed request.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
