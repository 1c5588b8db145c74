/*
 * Runs the edit screen's two requests against JiziEditModel, each on the IO scheduler, with
 * results delivered on the main thread to the inherited view. The auto-match request reports
 * straight to onSuccessAutoMatch or onError and never touches the loading state. The JSON update
 * wraps its request in showLoading and hideLoading.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiAutoBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziEditContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiziEditModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiziEditPresenter extends MyBasePresenter<JiziEditContract.View> implements JiziEditContract.Presenter {

    /**
     * This model field is public and not final, so other code can read or replace it before a
     * request is made.
     */
    public JiziEditContract.Model mModel = new JiziEditModel();

    @Override
    public void getAutoMatch(String consumerId, String word, String type, String title, String jsonWord) {
        // No loading indicator is shown here, so the view shows no busy state while auto-matching
        // runs.
        mModel.getAutoMatch(consumerId, word, type, title, jsonWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiAutoBean>() {
                    @Override
                    public void accept(JiZiAutoBean data) throws Exception {
                        mView.onSuccessAutoMatch(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void updateJiZiJson(String id, String jsonWord) {
        mView.showLoading();
        // The id and JSON string pass to the model unchanged, and no check is made for null or
        // empty values before the request.
        mModel.updateJiZiJson(id, jsonWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiNewBean>() {
                    @Override
                    public void accept(JiZiNewBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessUpdate(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Hiding loading before onError keeps the indicator from staying up after
                        // a failed update.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
