package com.selmelor.calligraphy.workbook.bean;

/**
 * Where a font file can be downloaded: data.url is its OSS object name.
 */
public class ZitiUrlBean {

    public int code;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String url;
    }
}
