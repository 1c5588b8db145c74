/*
 * Holds the course detail response: msg and code give the status, and data carries the course's
 * organisation, class and pricing fields, including price and auditionPrice.
 */
package com.nortaro.module_order_price.bean;

public class PriceKebieInfoBean {

    public String msg;
    public Integer code;
    public DataBean data;

    /**
     * Every field is a String, so callers must parse numeric ids and prices themselves.
     */
    public static class DataBean {

        public String campusName;
        public String organizationName;
        public String brandName;
        public String deptId;
        public String classType;
        public String createTime;
        public String className;
        public String searchValue;
        public String updateTime;
        public String remark;
        public String authDeptId;
        public String price;
        public String auditionPrice;
        public String classId;
        public String id;
        public String courseId;
        public String categoryName;
        public String delFlag;
    }
}
