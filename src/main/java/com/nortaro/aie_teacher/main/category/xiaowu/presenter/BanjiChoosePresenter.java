/*
 * Loads the Leibie, classroom and teacher choice lists for the BanjiChoose view, each with its own
 * success callback. Every method follows the same order: show loading, run the request on the io
 * scheduler, observe on the main thread, and hide loading before the result or error reaches the
 * view. All three share onError, so two lists loading at once send both failures to one handler.
 * Each request also toggles the same loading state, and the first reply hides it while another may
 * still be running.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.presenter;

import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.LeibieListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiChooseContract;
import com.nortaro.aie_teacher.main.category.xiaowu.model.BanjiChooseModel;
import com.selmelor.mybase.MyBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BanjiChoosePresenter extends MyBasePresenter<BanjiChooseContract.View> implements BanjiChooseContract.Presenter {
    /**
     * Built in the constructor and kept final, so every list request goes through the same model.
     */
    private final BanjiChooseContract.Model mModel;

    public BanjiChoosePresenter() {
        this.mModel = new BanjiChooseModel();
    }

    @Override
    public void getLeibieList(int current, int pagesize, String where, String style) {
        // mView must already be attached; it is dereferenced here before any request starts.
        mView.showLoading();
        mModel.getLeibieList(current, pagesize, where, style)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LeibieListBean>() {
                    @Override
                    public void accept(LeibieListBean khListBean) throws Exception {
                        // hideLoading runs before onSuccessCourse, so the loading state is cleared
                        // even if the view then throws while binding the list.
                        mView.hideLoading();
                        mView.onSuccessCourse(khListBean);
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
    public void classroomList(String title) {
        mView.showLoading();
        mModel.classroomList(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiClassroomList>() {
                    @Override
                    public void accept(BanjiClassroomList bean) throws Exception {
                        mView.hideLoading();
                        // Classroom results have their own callback, so the view can tell them
                        // apart from the course and teacher lists.
                        mView.onSuccessClassroom(bean);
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
    public void teacherList(String title) {
        mView.showLoading();
        mModel.teacherList(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BanjiTeacherListBean>() {
                    @Override
                    public void accept(BanjiTeacherListBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessTeacherList(bean);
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
