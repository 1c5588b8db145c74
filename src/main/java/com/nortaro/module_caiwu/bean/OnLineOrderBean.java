/*
 * Holds one page of onlineOrderList results: rows of orders plus total, code and msg. RowsBean is
 * the only nested type reached from the top level. OrderCouponStudentListBean leads to
 * CouponStudentBean, which leads to CouponBean, forming a chain that starts outside rows.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class OnLineOrderBean {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    /**
     * receivable and realIncome are doubles that read as 0.0 when absent. Every other field is a
     * String, including the ids, classHour and status.
     */
    public static class RowsBean {

        public String organizationName;
        public String campusName;
        public String brandName;
        public String deptId;
        public String orderId;
        public String studentId;
        public String orderNumber;
        public String categoryId;
        public String categoryName;
        public String classHour;
        public String classId;
        public String price;
        public String presentedHour;
        public String packageName;
        public String type;
        public String payType;
        public String phone;
        public String userId;
        public String userName;
        public String studentName;
        public String stuNamePhone;
        public double receivable;
        public double realIncome;
        public String status;
        public String payTime;
        public String refundAmount;
        public String refundOperator;
        public String refundTime;
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;

    }

    /**
     * Reaches the student's coupon through couponStudent. Unlike the same-named type in
     * GenerateOrderBean, it has no orderId, orderCouponId or couponStudentId fields.
     */
    public static class OrderCouponStudentListBean {

        public String campusName;
        public String organizationName;
        public String brandName;
        public String delFlag;
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;

        public CouponStudentBean couponStudent;
    }

    /**
     * Compared with GenerateOrderBean's version, this one also carries userId as an Integer.
     */
    public static class CouponStudentBean {
        public String campusName;
        public String organizationName;
        public String brandName;
        public Integer studentId;
        public String phone;
        public String conditionState;
        public String useState;
        public String useStateView;
        public Integer userId;
        public String userName;
        public String studentName;
        public String couponName;
        public String condition;
        public String faceValue;
        public String delFlag;
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public CouponBean coupon;
    }

    /**
     * A coupon definition whose fields are all Strings, matching GenerateOrderBean's CouponBean
     * field for field.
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
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;
    }

}
