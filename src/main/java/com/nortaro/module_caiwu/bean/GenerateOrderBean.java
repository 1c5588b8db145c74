/*
 * Models the fee/order/add response as code, msg and a data field. data is typed Object, so
 * nothing here maps it onto DataBean by type. The nested DataBean and OrderCouponStudentListBean
 * describe an order and its coupon records, and they are reached only by converting data into
 * them.
 */
package com.nortaro.module_caiwu.bean;

public class GenerateOrderBean {

    public int code;
    public Object data;
    public String msg;


    /**
     * Nests three levels: this link record, the student's coupon in couponStudent, and the coupon
     * definition in coupon. orderId and couponStudentId are Strings.
     */
    public static class OrderCouponStudentListBean {

        public String campusName;
        public String organizationName;
        public String brandName;
        public String couponStudentId;
        public String orderId;
        public String orderCouponId;
        public String delFlag;
        public String remark;
        public String createTime;
        public String updateTime;
        public String searchValue;

        public CouponStudentBean couponStudent;

        /**
         * Describes a coupon as held by one student, with its state fields as strings. studentId
         * is an Integer, so it stays null when absent instead of becoming 0.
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

            /**
             * Every field is a plain String, including startTime, overTime and isValidity, so any
             * date parsing or flag checks fall to the caller.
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
    }

    /**
     * The five money fields are primitive doubles and default to 0.0 when absent: receivable,
     * realIncome, couponAmount, useBalance and discountAmount. Every other field is a String and
     * stays null.
     */
    public static class DataBean {

        public String campusName;
        public String organizationName;
        public String brandName;
        public String orderId;
        public String studentId;
        public String orderNumber;
        public String categoryId;
        public String categoryName;
        public String classHour;
        public String classId;
        public String price;
        public String freeHours;
        public String presentedHour;
        public String packageName;
        public String type;
        public String payType;
        public String beginPayTime;
        public String endPayTime;
        public String remark;
        public String phone;
        public String userId;
        public String userName;
        public String studentNumber;
        public String studentName;
        public String studentPhoneOrName;
        public String teacherPhoneOrName;
        public String stuNamePhone;
        public String userNamePhone;
        /**
         * Because these are doubles, they carry binary rounding. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so sums should be rounded before display.
         */
        public double receivable;
        public double realIncome;
        public double couponAmount;
        public double useBalance;
        public double discountAmount;
        public String status;
        public String payTime;
        public String refundAmount;
        public String refundOperator;
        public String refundTime;
        public String beginRefundTime;
        public String endRefundTime;
        public String applyForRefundTime;
        public String delFlag;
        public String explain;
        public String deptId;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public String isVip;
        public String feeId;
        public String balance;
        /**
         * This field is declared as a String rather than as a list of OrderCouponStudentListBean.
         */
        public String orderCouponStudentList;
        public String couponStudentId;


    }
}
