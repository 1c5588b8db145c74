package com.galvator.module_xiezibaiban.bean;

import java.util.List;

/**
 * One entry per character of the text; video "1" when the character has a stroke video in the
 * chosen font, "0" when not.
 */
public class VideoFontBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String video;
    }
}
