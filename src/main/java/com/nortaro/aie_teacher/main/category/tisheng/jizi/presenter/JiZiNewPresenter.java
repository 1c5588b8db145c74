/*
 * Drives the create and update flows. Each public method shows the view's loading state and
 * subscribes to the model's observable on the IO scheduler. On the main thread it then hides
 * loading before passing either the bean or the error to the view. The view field is inherited
 * from MyBasePresenter and must be non-null before either method is called, because both
 * dereference it at once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiZiNewContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiZiNewModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiZiNewPresenter extends MyBasePresenter<JiZiNewContract.View> implements JiZiNewContract.Presenter {

    /**
     * One model instance per presenter, shared by the add and update requests.
     */
    private JiZiNewContract.Model mModel = new JiZiNewModel();

    @Override
    public void jizi_add(String word, String jsonWord) {
        mView.showLoading();
        // The request runs on RxJava's IO pool and both callbacks run on Android's main thread, so
        // they can touch the view directly.
        mModel.jizi_add(word, jsonWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiNewBean>() {
                    @Override
                    public void accept(JiZiNewBean bean) throws Exception {
                        // Loading is hidden first in both callbacks, so the indicator clears
                        // whether the request succeeds or fails.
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
    public void jizi_update(String id, String jsonWord, String title) {
        mView.showLoading();
        mModel.jizi_update(id, jsonWord, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiNewBean>() {
                    @Override
                    public void accept(JiZiNewBean bean) throws Exception {
                        mView.hideLoading();
                        // Update results go to onUpdate rather than onSuccess, so the view can
                        // tell an update apart from a new item.
                        mView.onUpdate(bean);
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
