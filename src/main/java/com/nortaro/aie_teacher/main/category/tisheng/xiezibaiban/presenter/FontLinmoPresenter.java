/*
 * Runs two requests for one view through a single model. fontCopy and fontFrame each show loading,
 * subscribe to the model's Observable on the IO scheduler, and hand the result to the view on the
 * main thread. Failures from both go to the shared onError. Each path pairs showLoading with
 * hideLoading on success and on error, so neither outcome leaves the indicator showing.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontLinmoContract;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.model.FontLinmoModel;
import com.selmelor.calligraphy.workbook.bean.ZitiListBean;
import com.selmelor.calligraphy.workbook.bean.ZitieBean;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FontLinmoPresenter extends MyBasePresenter<FontLinmoContract.View> implements FontLinmoContract.Presenter {

    /**
     * Created with the presenter and reused for every call; the model itself keeps no state
     * between requests.
     */
    private FontLinmoContract.Model mModel = new FontLinmoModel();

    @Override
    public void fontCopy(String pageSize, String content) {
        // pageSize and content go to the model unchanged and in this order.
        mView.showLoading();
        mModel.fontCopy(pageSize, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitieBean>() {
                    @Override
                    public void accept(ZitieBean bean) throws Exception {
                        mView.hideLoading();
                        // The copy result goes to onSuccessVideo and the frame result to
                        // onSuccessFrame, so the view handles the two responses in separate
                        // callbacks.
                        mView.onSuccessVideo(bean);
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
    public void fontFrame(String fontId, Integer pageSize, Integer field) {
        mView.showLoading();
        // fontId, pageSize and field pass through unchanged; the model adds its own fixed type
        // argument before calling the API.
        mModel.fontFrame(fontId, pageSize, field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZitiListBean>() {
                    @Override
                    public void accept(ZitiListBean bean) throws Exception {
                        mView.hideLoading();
                        // hideLoading runs first here too, matching the error path, so both
                        // outcomes close the indicator before the view acts.
                        mView.onSuccessFrame(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
