/*
 * Response holder for one unit's pages, each page holding its sentence boxes. Both nested types
 * implement Serializable. Every time and coordinate arrives as a string, so a reader must parse it
 * first: a box with start "4.1" and end "6.3" covers 4.1 to 6.3 seconds of the page audio.
 */
package com.nortaro.module_read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个单元的绘本页。每页一张点读图、一段整页音频和若干句子框（rectList）；
 * 数值都是字符串：audioTime、start、end为秒（如"4.1"），x、y、width、height为图片上的像素
 */
public class ListNewPageBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        //整页的英文，连读时用来评测
        public String content;
        //点读图
        public String clickImage;
        //整页音频及其时长
        public String audio;
        public String audioTime;
        public List<RectListBean> rectList;

        public static class RectListBean implements Serializable {
            public int id;
            public String content;
            //"0"按单词评测，其他按句子
            public String isWord;
            //句子在整页音频中的起止时间
            public String start;
            public String end;
            public String x;
            public String y;
            public String width;
            public String height;
        }
    }
}
