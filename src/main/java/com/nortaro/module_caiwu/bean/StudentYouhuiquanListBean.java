/*
 * Plain data holder for a coupon-list result: a top-level code and msg, plus a list of per-student
 * entries that each nest one FeeCouponBean with its own coupon fields. There is no logic and every
 * field is public, so any value that is never set keeps its Java default: zero for int, null for
 * String and List.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class StudentYouhuiquanListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String createTime;
        public FeeCouponBean feeCoupon;
        public String isDel;
        public int studentId;
        public String updateTime;
        public String useState;
        public String brandCode;

        public static class FeeCouponBean {

            public String brandCode;
            public int campus;
            public int condition;
            public String createTime;
            public String description;
            public String editPower;
            public int faceValue;
            public int id;
            public String isDel;
            public String isValidity;
            public String name;
            public String overTime;
            public int quantity;
            public String startTime;
            public int surplus;
            public String type;
            public String updateTime;
        }
    }
}
