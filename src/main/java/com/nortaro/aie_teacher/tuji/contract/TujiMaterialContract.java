/*
 * Defines the material screen's parts: a Model that returns Observables of materials and second
 * categories, a Presenter that starts those requests, and a View, which TuJiSecondFragment
 * implements, that receives the results.
 */
package com.nortaro.aie_teacher.tuji.contract;

import com.nortaro.aie_teacher.tuji.bean.MaterialListBean;
import com.nortaro.aie_teacher.tuji.bean.SecondCategoryBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface TujiMaterialContract {

    interface Model {
        /**
         * Every parameter is a string. TuJiSecondFragment passes null for searchContent when there
         * is no search text, and passes limit and page as numbers in text.
         */
        Observable<MaterialListBean> getMaterialCategory(String type,String pid,String searchContent,String limit,String page);

        Observable<SecondCategoryBean> getSecondCategory(String type);

    }

    interface Presenter {
        void onRequestMaterialList(String type,String pid,String searchContent,String limit,String page);
        void onRequestSecondList(String tabposition);
    }

    interface View  extends MyBaseView {


        /**
         * TuJiSecondFragment uses the bean's rows and total from here to fill its grid and decide
         * whether to keep paging.
         */
        void onSuccessMaterialList(MaterialListBean bean) ;

        void onSuccessSecondList(SecondCategoryBean bean) ;
    }
}
