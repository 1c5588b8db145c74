/*
 * Holds a response envelope whose payload sits under dataMap rather than under a data field.
 * dataMap holds lastArticle, a short record of id, image, name and type, and articleList, whose
 * entries add an abstract, an author, a body, a charge string and an int isStudy.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean;

import java.util.List;

public class ArticleListLessonBean {

    public int code;
    public DataMapBean dataMap;
    public String message;
    public String msg;
    public boolean success;

    /**
     * Either part of dataMap can be absent if the response omits it, in which case that field
     * stays null.
     */
    public static class DataMapBean {

        public LastArticleBean lastArticle;
        public List<ListBean> articleList;
    }

    public static class LastArticleBean {

        public String articleID;
        public String articleImg;
        public String articleName;
        public String articleType;
    }

    public static class ListBean {

        public String articleAbstract;
        public String articleAuthor;
        public String articleBody;
        public String articleCharge;
        public String articleID;
        public String articleImg;
        public String articleName;
        public String articleType;
        public int isStudy;
    }
}
