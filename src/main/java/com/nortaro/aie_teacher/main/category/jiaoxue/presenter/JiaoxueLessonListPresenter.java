/*
 * Fetches the list for one course id through a model it creates itself and reports the result to
 * the view. The request runs on the RxJava IO scheduler, and its outcome is delivered on the
 * Android main thread, where loading is hidden before onSuccess or onError is called.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.presenter;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueCommonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonListContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.model.JiaoxueLessonListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiaoxueLessonListPresenter extends MyBasePresenter<JiaoxueLessonListContract.View> implements JiaoxueLessonListContract.Presenter {

    private final JiaoxueLessonListContract.Model mModel = new JiaoxueLessonListModel();

    @Override
    public void getKetiList(String courId) {
        // Unlike the other presenters' request methods, this one does not call showLoading; both
        // outcomes still call hideLoading before reporting to the view.
        mModel.getKetiList(courId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiaoxueCommonBean>() {
                    @Override
                    public void accept(JiaoxueCommonBean jiaoxueCommonBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(jiaoxueCommonBean);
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
