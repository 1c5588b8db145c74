/*
 * Loads article pages for a view. Each articleList call shows loading, gets the request from the
 * model, runs it on the IO scheduler, and delivers either the bean or the error to the view on the
 * main thread. Loading is hidden in both cases.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontArticleListContract;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.model.FontArticleListModel;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FontArticleListPresenter extends MyBasePresenter<FontArticleListContract.View> implements FontArticleListContract.Presenter {

    private FontArticleListContract.Model mModel = new FontArticleListModel();

    @Override
    public void articleList(String classId, String pageNum, String pageSize) {
        // mView is inherited from the base presenter and is used without a null check, so a view
        // must already be attached when this runs.
        mView.showLoading();
        // subscribeOn puts the network call on an IO thread. observeOn moves both callbacks to the
        // Android main thread, so they may touch views.
        mModel.articleList(classId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleListBean>() {
                    @Override
                    public void accept(ArticleListBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the indicator is already gone when
                        // the view renders the result.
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
