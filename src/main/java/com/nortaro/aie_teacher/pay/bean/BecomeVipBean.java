/*
 * Parsed response with a code, a success flag and one DataBean per option, each holding gold, id,
 * type and NAME.
 */
package com.nortaro.aie_teacher.pay.bean;

import java.util.List;

/**
 * 获取开通VIP所需要的钱的bean
 */
public class BecomeVipBean {

    public int code;
    public boolean success;
    public List<DataBean> data;

    public static class DataBean {
        public double gold;
        public String id;
        public String type;
        public String NAME;
    }
}
