/*
 * Runs the BanjiAdd requests and reports their results to the attached view. Each call shows the
 * loading state, runs the model's Observable on the io scheduler and delivers the result on the
 * Android main thread. It then hides the loading state before it passes either the bean or the
 * Throwable to the view. A view must be attached before any method is called, because mView is
 * used without a null check.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiDetailsBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiAddContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.BanjiAddModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BanjiAddPresenter extends MyBasePresenter<BanjiAddContract.View> implements BanjiAddContract.Presenter{
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private final BanjiAddContract.Model mModel;

    public BanjiAddPresenter() {
        this.mModel = new BanjiAddModel();
    }

    @Override
    public void banjiClassInfo(int goodsid) {
        mView.showLoading();
        mModel.banjiClassInfo(goodsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiDetailsBean>() {
                    @Override
                    public void accept(BanjiDetailsBean pksTvPrizeBean) throws Exception {
                        // The loading state is hidden before the data is handed over, so a view
                        // that opens a new request in onSuccessInfo can show loading again without
                        // it being cleared.
                        mView.hideLoading();
                        mView.onSuccessInfo(pksTvPrizeBean);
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
    public void banjiAdd(String id, String cname, String classroom, String teacher, String manager,
                         String begin_ts, String sid, String runstatus, String remark) {
        mView.showLoading();
        // Success here goes to onSuccessAddOrUpload, while failures share onError with
        // banjiClassInfo, so the view cannot tell from onError which request failed.
        mModel.banjiAdd(id, cname, classroom, teacher, manager, begin_ts, sid, runstatus, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiDetailsBean>() {
                    @Override
                    public void accept(BanjiDetailsBean pksTvPrizeBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessAddOrUpload(pksTvPrizeBean);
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
