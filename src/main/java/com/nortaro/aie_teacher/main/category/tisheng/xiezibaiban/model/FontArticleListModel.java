/*
 * Fetches one page of articles in a class through the shared Retrofit client and returns the
 * request as an Observable for the presenter to subscribe to.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.model;

import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontArticleListContract;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * 文集里的文章，不按名字筛选
 */
public class FontArticleListModel implements FontArticleListContract.Model {

    @Override
    public Observable<ArticleListBean> articleList(String classId, String pageNum, String pageSize) {
        // The leading argument is always the empty string. classId, pageNum and pageSize pass
        // through unchanged and in this order.
        return RetrofitClient.getInstance()
                .getApi()
                .articleList("", classId, pageNum, pageSize);
    }
}
