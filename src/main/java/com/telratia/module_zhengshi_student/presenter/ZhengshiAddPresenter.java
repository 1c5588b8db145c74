/*
 * Converts a student through the model and loads course categories, each on the IO scheduler, with
 * the view called back on the main thread. Both methods show the loading indicator first and hide
 * it on both outcomes. The conversion result goes to onSuccessChange, the category result goes to
 * onSuccessCourse, and errors from either request go to onError.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.AllCourseBean;
import com.telratia.module_zhengshi_student.contract.ZhengshiAddContract;
import com.telratia.module_zhengshi_student.model.ZhengshiAddModel;
import com.selmelor.mybase.MyBasePresenter;
import com.selmelor.mybase.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ZhengshiAddPresenter extends MyBasePresenter<ZhengshiAddContract.View> implements ZhengshiAddContract.Presenter {
    /**
     * Set once in the constructor, and all requests here go through it.
     */
    private ZhengshiAddContract.Model mModel;

    public ZhengshiAddPresenter() {
        mModel = new ZhengshiAddModel();
    }

    @Override
    public void becomeZhengshi(String type, String id) {
        mView.showLoading();
        // type and id are handed to the model unchanged. The BaseBean reply is passed to the view
        // without its code being checked here.
        mModel.becomeZhengshi(type, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessChange(bean);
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
    public void getCategory(String id) {
        mView.showLoading();
        // The AllCourseBean is delivered to onSuccessCourse as received, so any filtering is left
        // to the view.
        mModel.getCategory(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllCourseBean>() {
                    @Override
                    public void accept(AllCourseBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessCourse(bean);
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
