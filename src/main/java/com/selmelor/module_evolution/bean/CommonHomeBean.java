package com.selmelor.module_evolution.bean;

import java.util.List;

/**
 * Reply of the common characters list (and of the search): data is the characters, each with the
 * id its detail is asked for by.
 */
public class CommonHomeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String characterId;
        public String name;
    }
}
