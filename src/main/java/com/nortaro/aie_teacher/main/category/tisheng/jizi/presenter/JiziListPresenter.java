/*
 * Loads pages and deletes entries for the list screen. Each method shows loading, runs the model's
 * request on the IO scheduler, and on the main thread hides loading and reports to the view. Pages
 * arrive through onSuccess, deletions through onDeleteSuccess, and failures of either through
 * onError. An error on its own does not say which request failed.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiDeleteBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.PageJiZiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziListContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiziListModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiziListPresenter extends MyBasePresenter<JiziListContract.View> implements JiziListContract.Presenter{

    private JiziListContract.Model mModel = new JiziListModel();

    @Override
    public void getJiziBeans(int pageNum) {
        mView.showLoading();
        // pageNum is passed through unchanged, and the model adds the fixed page size of 10.
        mModel.getJiziBeans(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PageJiZiListBean>() {
                    @Override
                    public void accept(PageJiZiListBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the view receives the page after
                        // the indicator is already gone.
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
    public void jizi_delete(String id) {
        mView.showLoading();
        // This method reports only the delete result bean and does not reload any page afterwards.
        mModel.jizi_delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiDeleteBean>() {
                    @Override
                    public void accept(JiZiDeleteBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onDeleteSuccess(bean);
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
