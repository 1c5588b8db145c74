package com.selmelor.calligraphy.workbook.bean;

import java.util.List;

/**
 * Page of articles (文集, lessons or saved copybooks): rows plus the total count.
 */
public class ArticleListBean {

    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String name;
        public String author; // 作者
        public String body; // 正文
        public String abstracts; // 简介
        public String chapter; // 小课数
        public String img;
        public String firstsmallimg;
        public String content; // 字帖内容
        public boolean isSelect;
    }
}
