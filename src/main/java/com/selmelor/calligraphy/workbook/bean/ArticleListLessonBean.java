package com.selmelor.calligraphy.workbook.bean;

/**
 * The lesson last studied in a list.
 */
public class ArticleListLessonBean {

    public static class LastArticleBean {

        public String articleID;
    }
}
