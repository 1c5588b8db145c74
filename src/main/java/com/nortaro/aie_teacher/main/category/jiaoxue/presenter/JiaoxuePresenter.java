/*
 * Backs the main teaching screen with four requests: the campus list, the teaching content for a
 * school id, a location lookup from latitude and longitude, and a switch to another campus. Each
 * method calls the model this presenter owns, runs the call on the RxJava IO scheduler, observes
 * on the Android main thread, and always hides loading before handing the result or error to the
 * view. getCampus, location and switchCampus show loading first; getJiaoxueContent does not. Each
 * request has its own success callback, and failures go to onError or onErrorKecheng, or for
 * location to no callback at all.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.presenter;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusInfoBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.CampusListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.LocationBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.model.JiaoxueModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiaoxuePresenter extends MyBasePresenter<JiaoxueContract.View> implements  JiaoxueContract.Presenter{

     /**
      * One model instance serves all four methods for the presenter's lifetime.
      */
     private final JiaoxueContract.Model mModel=new JiaoxueModel();
     //获取校区列表
    @Override
    public void getCampus() {
        mView.showLoading();
        mModel.getCampus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CampusListBean>() {
                    @Override
                    public void accept(CampusListBean campusListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessCampus(campusListBean);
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
    public void getJiaoxueContent(String schId) {
        // Errors here go to onErrorKecheng rather than onError, which separates a content failure
        // from the campus list and switch failures that share onError.
        mModel.getJiaoxueContent(schId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiaoxueCommonBean>() {
                    @Override
                    public void accept(JiaoxueCommonBean jiaoxueCommonBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessJiaoxueContent(jiaoxueCommonBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onErrorKecheng(throwable);
                    }
                });
    }

    @Override
    public void location(String latitude, String longitude) {
        mView.showLoading();
        // Latitude and longitude are passed through as strings unchanged; no parsing or range
        // check happens here.
        mModel.location(latitude,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LocationBean>() {
                    @Override
                    public void accept(LocationBean locationBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessLocation(locationBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed location lookup only clears the loading state; the view receives no
                    // error callback.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void switchCampus(int orgId, String orgName) {
        mView.showLoading();
        // Both the numeric id and the display name are sent, and the view learns the outcome
        // through onSuccessChange with the returned campus info.
        mModel.switchCampus(orgId,orgName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CampusInfoBean>() {
                    @Override
                    public void accept(CampusInfoBean campusInfoBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessChange(campusInfoBean);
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
