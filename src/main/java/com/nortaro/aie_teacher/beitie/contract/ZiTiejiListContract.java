/*
 * Each presenter method mirrors the model method of the same name with the same arguments, and
 * each reply reaches the view through one onSuccess callback. The home list and a work's copybook
 * list both arrive in onSuccessNewHomeBean, so a view that makes both requests cannot tell them
 * apart by callback. The copybook list takes its page as an int, while both work lists take page
 * and page size as strings. The work lists differ in argument order: the author filter comes last,
 * and the name for the keyword search comes first.
 */
package com.nortaro.aie_teacher.beitie.contract;

import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.NewZiTieDetailBean;
import com.nortaro.aie_teacher.beitie.bean.NewZitieHomeBean;
import com.nortaro.aie_teacher.beitie.bean.ZuopinListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

/**
 * MVP contract for the stele columns, works (by author or by keyword), a work's copybooks and one
 * copybook. Paging values travel as strings.
 */
public interface ZiTiejiListContract {
    interface Model {
        Observable<NewZitieHomeBean> getZitieNewHome();

        Observable<ZuopinListBean> getZuopinList(String page, String pageSize, String author);

        Observable<ZuopinListBean> getVagueZuopin(String name, String page, String pageSize);

        Observable<NewZitieHomeBean> getZiTieList(String zuopinId, int page, String pageSize);

        Observable<NewZiTieDetailBean> getZitieDetail(String zitieId);
    }

    interface View extends MyBaseView {
        void onSuccessNewHomeBean(NewZitieHomeBean homeBean);

        void onSuccessAuthor(BeiTieAuthorBean beiTieAuthorBean);

        void onSuccessZuopinList(ZuopinListBean zuopinListBean);

        void onSuccessZiTieDetail(NewZiTieDetailBean zitieBean);

        void onSuccessVage(ZuopinListBean zuopinListBean);
    }

    interface Presenter {
        void getZitieNewHome();

        void getZuopinList(String page, String pageSize, String author);

        void getVagueZuopin(String name, String page, String pageSize);

        void getZiTieList(String zuopinId, int page, String pageSize);

        void getZitieDetail(String zitieId);
    }
}
