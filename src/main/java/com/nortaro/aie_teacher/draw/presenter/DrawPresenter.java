/*
 * Runs the three drawing-data requests for a DrawContract.View. Each public method takes an
 * Observable from its DrawModel, subscribes on an IO scheduler and moves results to the Android
 * main thread. A success bean goes to the matching onSuccess callback, and any error goes to the
 * view's single onError. The activities here call attachView before making requests, because every
 * callback goes through mView.
 */
package com.nortaro.aie_teacher.draw.presenter;

import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.nortaro.aie_teacher.draw.contract.DrawContract;
import com.nortaro.aie_teacher.draw.model.DrawModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DrawPresenter extends MyBasePresenter<DrawContract.View> implements DrawContract.Presenter{
    /**
     * Each presenter builds its own DrawModel, and the three requests share no other state.
     */
    DrawContract.Model mModel = new DrawModel();

    @Override
    public void drawclassList(int page, int pageSize) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to it so the view callbacks can touch widgets.
        mModel.drawclassList(page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DrawClassListBean>() {
                    @Override
                    public void accept(DrawClassListBean drawClassListBean) throws Exception {
                        mView.onSuccessDrawClassList(drawClassListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // All three requests report through this one onError;
                        // DrawEntrance2Activity's onError treats any error as a failed page and
                        // rolls its page counter back.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void listAllType() {
        mModel.listAllType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DrawListAllTypeBean>() {
                    @Override
                    public void accept(DrawListAllTypeBean drawListAllTypeBean) throws Exception {
                        mView.onSuccessListAllType(drawListAllTypeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void modelList(String modelClass, int page, int pageSize, String isShareInfo) {
        // DrawEntrance2Activity calls this with a 1-based page, a page size of 10 and isShareInfo
        // "1".
        mModel.modelList(modelClass,page,pageSize,isShareInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ModelListBean>() {
                    @Override
                    public void accept(ModelListBean modelListBean) throws Exception {
                        mView.onSuccessModelList(modelListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
