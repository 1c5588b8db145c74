/*
 * Maps a response made of a numeric code, a message and a data object holding two lists of
 * entries; each entry carries a character, a second character field, font, author, id, and image
 * and thumbnail URLs.
 */
package com.selmelor.lesson.shufaziku.bean;

import java.util.List;

public class ShufaListBean {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public List<WordListBean> wordList;
        public List<WordListBean> phraseList;
    }

    public static class WordListBean {
        public String author;
        public String font;
        public String hanzi;
        public String hanzi2;
        public Integer id;
        public String imgUrl;
        public String thumbUrl;
    }
}
