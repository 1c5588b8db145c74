package com.nortaro.module_zijian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the recognition service: err -1 is a failure with msg; otherwise list holds the
 * candidate characters, best first, each with its score in percent.
 */
public class ResponseBean {

    private int err;
    private String msg;
    private List<ListBean> list;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
