/*
 * Drives the poster edit screen through three requests: a poster's info, a history poster's info,
 * and saving a poster. Each one shows loading and lets PosterEditModel build the request, which
 * runs on the io scheduler. Back on the main thread it hides loading and hands the bean to a
 * request-specific success method, or the error to the shared onError.
 */
package com.telratia.moudle_yingxiao.presenter;

import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.telratia.moudle_yingxiao.contract.PosterEditContract;
import com.telratia.moudle_yingxiao.model.PosterEditModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class PosterEditPresenter extends MyBasePresenter<PosterEditContract.View> implements PosterEditContract.Presenter {
    private final PosterEditContract.Model mModel = new PosterEditModel();


    /**
     * Loads a poster by id; the result goes to onSuccessInfo, so the view can tell it apart from a
     * history load that returns the same bean type.
     */
    @Override
    public void info(String id) {
        mView.showLoading();
        mModel.info(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterEditBean>() {
                    @Override
                    public void accept(PosterEditBean mPosterEditBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessInfo(mPosterEditBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Follows the same path as info but through historyInfo, reporting success via
     * onSuccessHisInfo; errors share onError with the other two requests, so the view is not told
     * which request failed.
     */
    @Override
    public void historyInfo(String id) {
        mView.showLoading();
        mModel.historyInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterEditBean>() {
                    @Override
                    public void accept(PosterEditBean mPosterEditBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessHisInfo(mPosterEditBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * Sends the poster fields plus the background image as a multipart part; every string passes
     * through unchanged, and the BaseYingxiaoBean reply goes to onSuccessSavePoster.
     */
    @Override
    public void savePoster(String token, String uid, String time, String grade_id, String class_id, String title, String scene_label_ids, String small_img, String iymg_num, String student_name, MultipartBody.Part background_image) {
        mView.showLoading();
        mModel.savePoster(token, uid, time, grade_id, class_id, title, scene_label_ids, small_img, iymg_num, student_name, background_image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseYingxiaoBean>() {
                    @Override
                    public void accept(BaseYingxiaoBean mBaseYingxiaoBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessSavePoster(mBaseYingxiaoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both callbacks hide loading first, so the indicator is cleared before
                        // the view reacts to the outcome.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
