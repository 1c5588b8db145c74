/*
 * Presenter for course content. Each public call takes an observable from the model and passes it
 * to request, which shows loading, subscribes on the IO scheduler, and hands the result or error
 * to mView on the main thread. Both upload and save report through onSuccessUpload.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.contract.PaikeContentManagerContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.PaikeContentManagerModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 授课内容：层级列表、内容详情、保存(新增save，已有的upload)，结果在主线程交给mView
 */
public class PaikeContentManagerPresenter extends MyBasePresenter<PaikeContentManagerContract.View> implements PaikeContentManagerContract.Presenter {
    /**
     * The model is created here, so each presenter has its own instance.
     */
    private final PaikeContentManagerContract.Model mModel = new PaikeContentManagerModel();

    @Override
    public void getJibieList(int id) {
        request(mModel.getJibieList(id), bean -> mView.onSuccessJibie(bean));
    }

    @Override
    public void shangkeInfo(int courseId) {
        request(mModel.shangkeInfo(courseId), bean -> mView.onSuccessInfo(bean));
    }

    @Override
    public void upload(int courseId, RequestBody body) {
        request(mModel.upload(courseId, body), bean -> mView.onSuccessUpload(bean));
    }

    @Override
    public void save(RequestBody body) {
        // save posts without a course id, unlike upload, but reports through the same view
        // callback.
        request(mModel.save(body), bean -> mView.onSuccessUpload(bean));
    }

    /**
     * Loading is shown before subscribing and hidden on both the success and error paths, each
     * time before the result or error handler runs.
     */
    private <T> void request(Observable<T> observable, Consumer<T> onSuccess) {
        mView.showLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mView.hideLoading();
                    onSuccess.accept(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable);
                });
    }
}
