/*
 * Groups the interfaces for two requests: wenji loads an ArticleClassifyBean, and wenjiList loads
 * an ArticleListBean, both from the workbook bean package.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract;

import com.selmelor.calligraphy.workbook.bean.ArticleClassifyBean;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface WenjiContract {

    interface Model {
        Observable<ArticleClassifyBean> wenji(String classId, String schoolId);

        Observable<ArticleListBean> wenjiList(String classId, String articleSchoolId);
    }

    interface View extends MyBaseView {
        void onSuccess(ArticleClassifyBean bean);

        /**
         * title is not part of the model's wenjiList result, so it has to be supplied alongside
         * the bean when this callback is invoked.
         */
        void onSuccessWenji(ArticleListBean bean, String title);


    }

    interface Presenter {
        void wenji(String classId, String schoolId);

        void wenjiList(String classId, String articleSchoolId);
    }
}
