package com.selmelor.calligraphy.workbook.bean;

import java.util.List;

/**
 * One entry per character of the copybook text. video is "1" when the character has a stroke
 * video in the chosen font, "0" when not.
 */
public class ZitieBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String video;
    }
}
