/*
 * Groups the interfaces for one paged list request taking a classId, pageNum and pageSize. The
 * ArticleListBean used here comes from the workbook bean package, not the bean class of the same
 * name in this module.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract;

import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.mybase.MyBaseView;

import io.reactivex.Observable;

public interface FontArticleListContract {

    interface Model {
        Observable<ArticleListBean> articleList(String classId, String pageNum, String pageSize);
    }

    interface View extends MyBaseView {
        void onSuccess(ArticleListBean bean);
    }

    interface Presenter {
        void articleList(String classId, String pageNum, String pageSize);
    }
}
