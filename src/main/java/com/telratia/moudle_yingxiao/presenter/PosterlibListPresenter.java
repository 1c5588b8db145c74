/*
 * Requests one page of the filtered poster list. Loading is shown, PosterlibListModel's call runs
 * on the io scheduler, and on the main thread loading is hidden before the bean or the error goes
 * to the view.
 */
package com.telratia.moudle_yingxiao.presenter;

import com.telratia.moudle_yingxiao.bean.PosterlibListBean;
import com.telratia.moudle_yingxiao.contract.PosterlibListContract;
import com.telratia.moudle_yingxiao.model.PosterlibListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PosterlibListPresenter extends MyBasePresenter<PosterlibListContract.View> implements PosterlibListContract.Presenter {
    private final PosterlibListContract.Model mModel = new PosterlibListModel();


    @Override
    public void posterlabelList(String page, String time, String sort, String labels, String grade_id) {
        mView.showLoading();
        mModel.posterlabelList(page, time, sort, labels, grade_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PosterlibListBean>() {
                    @Override
                    public void accept(PosterlibListBean mPosterlibListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(mPosterlibListBean);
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
