/*
 * Sends the save request and loads the source list through the model, running each request on the
 * RxJava IO scheduler and delivering the result on the Android main thread. Each method shows the
 * view's loading indicator first and hides it on both success and failure. A save result goes to
 * onSuccess, a source list goes to onSuccessLaiyuan, and any error from either request goes to
 * onError.
 */
package com.telratia.module_zhengshi_student.presenter;

import com.telratia.module_zhengshi_student.bean.DataLibBean;
import com.telratia.module_zhengshi_student.bean.YixiangAddBean;
import com.telratia.module_zhengshi_student.contract.YixiangAddContract;
import com.telratia.module_zhengshi_student.model.YixiangAddModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class YixiangAddPresenter extends MyBasePresenter<YixiangAddContract.View> implements YixiangAddContract.Presenter {

    /**
     * Created once in the constructor and never replaced, so both requests go through the same
     * model instance.
     */
    private final YixiangAddContract.Model mModel;

    public YixiangAddPresenter() {
        mModel = new YixiangAddModel();
    }

    @Override
    public void saveYixiang(RequestBody requestBody) {
        mView.showLoading();
        // subscribeOn moves the network call off the UI thread. observeOn brings the callbacks
        // back to the main thread, where the view may be touched.
        mModel.saveYixiang(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YixiangAddBean>() {
                    @Override
                    public void accept(YixiangAddBean bean) throws Exception {
                        // Hiding before delivering the result means the view's onSuccess handler
                        // runs with the indicator already dismissed.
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
    public void laiyuanList() {
        mView.showLoading();
        // This chain is the same as the save chain but takes no arguments. Its success is routed
        // to onSuccessLaiyuan, so the view can tell the two responses apart.
        mModel.laiyuanList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataLibBean>() {
                    @Override
                    public void accept(DataLibBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessLaiyuan(bean);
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
