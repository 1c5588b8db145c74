/*
 * Mutable holder with public fields: a sign and content string pair, a data string, a nested
 * preview image holder, and code, message and error fields.
 */
package com.selmelor.mybase.bean;

public class BaseBean {
    public String content;
    public String sign;
    public String data;
    public DataMapBean dataMap;

    public int code;
    public String msg;
    public int status;
    public String error;
    public String timestamp;
    public String path;
    public String trace;

    /**
     * The only constructor; every other field keeps its Java default, null or 0, until assigned.
     */
    public BaseBean(String sign, String content) {
        this.sign = sign;
        this.content = content;
    }

    public static class DataMapBean {
        public String previewimg;
    }
}
