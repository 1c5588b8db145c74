/*
 * Runs the paged list and search requests from ArtPersonListModel on the io scheduler and delivers
 * the outcome on the Android main thread. Both methods end the loading state before passing on the
 * bean or the error. mView is used inside the callbacks, so the view has to be attached through
 * attachView, as HuajiFragment does with its presenter, before a call.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtPersonListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.ArtPersonListContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.model.ArtPersonListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtPersonListPresenter extends MyBasePresenter<ArtPersonListContract.View> implements ArtPersonListContract.Presenter {
    private ArtPersonListContract.Model mModel =new ArtPersonListModel();

    @Override
    public void psrsonList(int pid, int page, String type) {
        // subscribeOn moves the network call off the calling thread. observeOn brings the
        // callbacks back to the main thread, where views may be touched.
        mModel.psrsonList(pid, page, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArtPersonListBean>() {
            @Override
            public void accept(ArtPersonListBean bean) throws Exception {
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
    public void psrsonSearch(int pid, int page, String type, int searchType) {
        // Follows the same flow as psrsonList, with searchType added to the request.
        mModel.psrsonSearch(pid, page, type, searchType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArtPersonListBean>() {
            @Override
            public void accept(ArtPersonListBean bean) throws Exception {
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
}
