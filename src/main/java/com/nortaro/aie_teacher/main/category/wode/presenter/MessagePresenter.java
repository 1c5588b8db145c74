/*
 * Drives the message list with two requests, each run on the IO scheduler with its results
 * delivered on the main thread. The list request hides the view's loading state and then passes
 * the bean to onSuccess or the error to onError. Showing that state beforehand is left to the
 * caller. The delete request leaves the loading state alone and reports through onSuccessDelete or
 * onError.
 */
package com.nortaro.aie_teacher.main.category.wode.presenter;

import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.main.category.wode.bean.MessageListBean;
import com.nortaro.aie_teacher.main.category.wode.contract.MessageContract;
import com.nortaro.aie_teacher.main.category.wode.model.MessageModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends MyBasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private final MessageContract.Model mModel = new MessageModel();

    @Override
    public void messageList() {
        mModel. messageList()  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageListBean>() {
                    @Override
                    public void accept(MessageListBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
    public void messageDelete(String noticeId) {
        // The notice id passes through as the string the adapter built from the row's integer id.
        mModel. messageDelete(noticeId)  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean data) throws Exception {
                        // The bean goes to the view as it is; judging its code and refreshing the
                        // list are left to the view.
                        mView.onSuccessDelete(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
