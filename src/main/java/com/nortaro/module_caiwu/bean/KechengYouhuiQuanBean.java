/*
 * Holds the usableCoupon response as a list of DataBean entries. Several fields are typed Object,
 * so their JSON values arrive in a generic form and need type checks before use. CouponBean is a
 * separate nested type that DataBean.coupon does not refer to by type.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class KechengYouhuiQuanBean{

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * couponStudentId, studentId, userId, coupon, couponId and deptId are Objects. faceValue and
     * condition are Strings in this type.
     */
    public static class DataBean {

        public Object couponStudentId;
        public String userName;
        public String couponName;
        public String condition;
        public String phone;
        public String faceValue;
        public String remark;
        public String organizationName;
        public String campusName;
        public String brandName;
        public Object studentId;
        public Object userId;
        public String studentName;
        public String conditionState;
        public String useState;
        public String useStateView;
        public String delFlag;
        public Object coupon;
        public Object couponId;
        public Object deptId;
        public String createTime;
        public String updateTime;
        public String searchValue;
    }

    /**
     * faceValue and condition are Objects here but Strings in DataBean. quantity, surplus,
     * cancellation and couponId are Objects as well.
     */
    public static class CouponBean {

        public String campusName;
        public String organizationName;
        public String brandName;
        public String couponName;
        public String type;
        public String isValidity;
        public String startTime;
        public String overTime;
        public String editPower;
        public String description;
        public String delFlag;
        public String deptId;
        public Object quantity;
        public Object surplus;
        public Object cancellation;
        public Object condition;
        public Object faceValue;
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public Object couponId;
    }
}
