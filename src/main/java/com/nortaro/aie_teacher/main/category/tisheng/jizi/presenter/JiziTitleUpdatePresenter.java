/*
 * Sends a title change for one item. The method shows loading and runs the model's request on the
 * IO scheduler. On the main thread it hides loading before passing the result bean to onSuccess or
 * the error to onError.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter;

import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiTitleUpdateBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziTitleUpdateContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.model.JiziTitleUpdateModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class JiziTitleUpdatePresenter extends MyBasePresenter<JiziTitleUpdateContract.View> implements JiziTitleUpdateContract.Presenter {

    private JiziTitleUpdateContract.Model mModel = new JiziTitleUpdateModel();

    @Override
    public void jizi_update_title(String id, String title) {
        mView.showLoading();
        // The id and title go to the model unchanged and in the same order, and no check is made
        // for a null or empty title.
        mModel.jizi_update_title(id, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiZiTitleUpdateBean>() {
                    @Override
                    public void accept(JiZiTitleUpdateBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is hidden on failure too, so a rejected rename does not leave
                        // the view showing as busy.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
