/*
 * Loads the material for one content resource and passes it to the view, using a model it builds
 * itself. getSucai shows loading and runs the model request on the RxJava IO scheduler. It then
 * switches to the Android main thread, hides loading, and calls onSuccess with the bean or onError
 * with the throwable.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.presenter;

import com.nortaro.aie_teacher.main.category.jiaoxue.bean.SuCaiBean;
import com.nortaro.aie_teacher.main.category.jiaoxue.contract.JiaoxueLessonDetailsContract;
import com.nortaro.aie_teacher.main.category.jiaoxue.model.JiaoxueLessonDetailsModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiaoxueLessonDetailsPresenter extends MyBasePresenter<JiaoxueLessonDetailsContract.View> implements JiaoxueLessonDetailsContract.Presenter {

    private final JiaoxueLessonDetailsContract.Model mModel = new JiaoxueLessonDetailsModel();

    @Override
    public void getSucai(String contres_id) {
        mView.showLoading();
        // subscribeOn moves the model's work off the caller's thread, and observeOn makes both
        // consumers run on the main thread, where the view is called.
        mModel.getSucai(contres_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SuCaiBean>() {
                    @Override
                    public void accept(SuCaiBean suCaiBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(suCaiBean);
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
