/*
 * Drives a lesson-details list screen by forwarding requests to a model it creates itself and
 * handing the results back to the view. Each method turns a model call into an RxJava stream that
 * does its work on the IO scheduler and reports to the view on the Android main thread, calling
 * hideLoading before either the success or the error callback. getDetailsList shows the loading
 * state first; updateTopicUseRecord does not show it but still hides it when the request finishes.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.presenter;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.JiaoxueDetailsListBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.bean.RecordLessonBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonDetailsListContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.model.JiaoxueLessonDetailsListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiaoxueLessonDetailsListPresenter extends MyBasePresenter<JiaoxueLessonDetailsListContract.View> implements JiaoxueLessonDetailsListContract.Presenter {
    /**
     * Built once per presenter and never replaced, so both requests share the same model instance.
     */
    private final JiaoxueLessonDetailsListContract.Model mModel= new JiaoxueLessonDetailsListModel();
    @Override
    public void getDetailsList(int id, String contres_id, String org_id) {
        // Shown before the request starts, so the view stays in its loading state until one of the
        // two consumers below hides it.
        mView.showLoading();
        mModel.getDetailsList(id, contres_id, org_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiaoxueDetailsListBean>() {
                    @Override
                    public void accept(JiaoxueDetailsListBean jiaoxueDetailsListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(jiaoxueDetailsListBean);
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
    public void updateTopicUseRecord(String topicId) {

        mModel.updateTopicUseRecord(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecordLessonBean>() {
                    @Override
                    public void accept(RecordLessonBean recordLessonBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessRecord(recordLessonBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onErrorRecord(throwable);
                    }
                });
    }
}
