/*
 * Loads one period's DataLib details and sends those details by email, reporting to the
 * DataLibDetails view. Each method shows loading, runs the model's Observable on the io scheduler
 * and switches to the main thread. It hides loading before passing on the result. Both methods
 * share onError, so the view cannot tell a failed load from a failed email send.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.DataLibDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EmailReturnBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.DataLibDetailsContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.DataLibDetailsModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DataLibDetailsPresenter extends MyBasePresenter<DataLibDetailsContract.View> implements DataLibDetailsContract.Presenter {
    /**
     * Created in the constructor, and both requests use it.
     */
    private final DataLibDetailsContract.Model mModel;

    public DataLibDetailsPresenter() {
        this.mModel = new DataLibDetailsModel();
    }

    @Override
    public void yearListDetail(String period_id) {
        mView.showLoading();
        mModel.yearListDetail(period_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataLibDetailsBean>() {
                    @Override
                    public void accept(DataLibDetailsBean khListBean) throws Exception {
                        mView.hideLoading();
                        // The details bean goes to the view as received; any empty or error status
                        // inside it is left for the view to check.
                        mView.onSuccess(khListBean);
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
    public void postEmail(String email_addess, String type, String period_id) {
        mView.showLoading();
        mModel.postEmail(email_addess, type, period_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EmailReturnBean>() {
                    @Override
                    public void accept(EmailReturnBean emailReturnBean) throws Exception {
                        mView.hideLoading();
                        // A separate callback from onSuccess, so the view knows this result is the
                        // email reply and not a details reload.
                        mView.onSuccessPostEmail(emailReturnBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // This shares onError with yearListDetail.
                        mView.onError(throwable);
                    }
                });

    }
}
