/*
 * Holds a collection introduction response: a message, and a data object with title texts, cover
 * stories, an audio string and a list of recommended works. Each work has its own texts, cover,
 * creation time, collection address and rate.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean;

import java.util.List;

/**
 * 画集简介：标题、封面、讲解音频和作品时间简史
 */
public class ArtRecommandBean {
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String subheading;
        public String presentation;
        public String coverStories;
        public String audio;
        public List<ArtRecommendListBean> artRecommendList;

        public static class ArtRecommendListBean {
            public String title;
            public String subheading;
            public String content;
            public String coverUrl;
            public String creationTime;
            public String collectionAddress;
            public String recommendRate;
        }
    }
}
