/*
 * Groups the model, view and presenter interfaces for one request. The presenter's articleExpand
 * takes a schoolId, the model returns an RxJava Observable of TuozhanBean, and the view receives
 * the result through onSuccess.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract;

import com.selmelor.calligraphy.workbook.bean.TuozhanBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface ArticleDetailsContract {

    interface Model {
        Observable<TuozhanBean> articleExpand(String schoolId);
    }

    interface View extends MyBaseView {
        void onSuccess(TuozhanBean bean);
    }

    interface Presenter {
        void articleExpand(String schoolId);
    }
}
