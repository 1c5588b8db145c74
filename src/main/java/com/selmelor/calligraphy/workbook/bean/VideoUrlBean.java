/*
 * Response model for one video: its image, name, id, url and rotat text, with message and code.
 */
package com.selmelor.calligraphy.workbook.bean;

public class VideoUrlBean {

    public DataBean data;
    public String msg;
    public Integer code;

    public static class DataBean {

        public String image;
        public String name;
        public String id;
        public String url;
        public String rotat;
    }
}
