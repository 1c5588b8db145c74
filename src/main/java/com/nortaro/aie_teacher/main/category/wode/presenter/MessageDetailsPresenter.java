/*
 * Loads one notice's details for the view. It shows the loading state, runs the model's request on
 * the IO scheduler and switches to the main thread before calling the view. Success and failure
 * both hide the loading state before passing on the bean or the error, so the indicator is cleared
 * either way.
 */
package com.nortaro.aie_teacher.main.category.wode.presenter;

import com.nortaro.aie_teacher.main.category.wode.bean.MessageDetailsBean;
import com.nortaro.aie_teacher.main.category.wode.contract.MessageDetailsContract;
import com.nortaro.aie_teacher.main.category.wode.model.MessageDetailsModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailsPresenter extends MyBasePresenter<MessageDetailsContract.View> implements MessageDetailsContract.Presenter {
    private final MessageDetailsContract.Model mModel = new MessageDetailsModel();

    @Override
    public void messageDetails(int noticeId) {
        mView.showLoading();
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back onto it, which view updates require.
        mModel. messageDetails(noticeId)  .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageDetailsBean>() {
                    @Override
                    public void accept(MessageDetailsBean data) throws Exception {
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
}
