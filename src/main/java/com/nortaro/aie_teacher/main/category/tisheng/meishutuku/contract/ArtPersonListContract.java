/*
 * Declares the model, view and presenter roles for a paged list screen: the presenter takes a pid,
 * a page number and a type string. The model returns an Observable of ArtPersonListBean, and the
 * view receives the result.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract;

import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtPersonListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ArtPersonListContract {
    interface Model{
        Observable<ArtPersonListBean> psrsonList(int pid, int page, String type);
        Observable<ArtPersonListBean> psrsonSearch(int pid, int page, String type, int searchType);
    }

    interface View extends MyBaseView {
        void onSuccess(ArtPersonListBean artPersonListBean);
    }

    interface Presenter{
        void psrsonList(int pid, int page, String type);
        void psrsonSearch(int pid, int page, String type, int searchType);
    }

}
