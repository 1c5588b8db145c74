/*
 * Presenter calls go to the model, which returns one Observable per request, and each result comes
 * back to the view through the matching onSuccess method. The author request takes three filters
 * (famous, dynasty and name), and the detail request takes the author id as a string.
 */
package com.nortaro.aie_teacher.beitie.contract;

import com.nortaro.aie_teacher.beitie.bean.AuthorItemBean;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.DyListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * MVP contract for the dynasty list, the authors of a dynasty or a keyword, and one author's profile.
 */
public interface AuthorListContract {
    interface Model {
        Observable<DyListBean> getDyList();

        Observable<BeiTieAuthorBean> getAuthor(String famous, String dynasty, String name);

        Observable<AuthorItemBean> getAuthorDetail(String id);
    }

    interface View extends MyBaseView {
        void onSuccessDyList(DyListBean bean);

        void onSuccessAuthor(BeiTieAuthorBean bean);

        void onSuccessAuthorDetail(AuthorItemBean bean);
    }

    interface Presenter {
        void onRequestDyList();

        void onRequestAuthor(String famous, String dynasty, String name);

        void getAuthorDetail(String id);
    }
}
