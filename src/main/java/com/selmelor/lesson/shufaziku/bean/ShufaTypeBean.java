/*
 * Maps a response made of a code, a message and a list of dictionary entries, each with a code,
 * label, type and value.
 */
package com.selmelor.lesson.shufaziku.bean;

import java.util.List;

public class ShufaTypeBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String dictCode;
        public String dictLabel;
        public String dictType;
        public String dictValue;
    }
}
