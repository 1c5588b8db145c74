/*
 * Defines the main category screen's parts: a Model that returns RxJava Observables for first and
 * second category lists, a Presenter that starts those requests, and a View that receives each
 * result.
 */
package com.nortaro.aie_teacher.tuji.contract;

import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.selmelor.mybase.MyBaseView;
import com.selmelor.mybase.bean.TujiCategoryBean;

import io.reactivex.Observable;

public interface TuJiMainContract {
    interface Model {
        Observable<TujiCategoryBean> getFirstCategory(String type);

        Observable<SecondCategoryBean> getSecondCategory(String type);

    }

    interface Presenter {
        void onRequestFirstList(String type);
        void onRequestSecondList(String tabposition);
    }

    /**
     * Extends MyBaseView, so the loading and error callbacks come from that interface alongside
     * these two results.
     */
    interface View  extends MyBaseView {


        void onSuccessFirstList(TujiCategoryBean bean) ;

        void onSuccessSecondList(SecondCategoryBean bean) ;
    }
}
