/*
 * Models the fee/order/addRecharge response, with the order held in data. Here data is typed as
 * DataBean. Only receivable and realIncome are doubles; couponAmount, useBalance and
 * discountAmount are Strings.
 */
package com.nortaro.module_caiwu.bean;

public class GenerateOrderDingjinBean {

    public Integer code;
    public DataBean data;
    public String msg;

    /**
     * Every field the server leaves out stays null, except the two doubles, which fall back to
     * 0.0.
     */
    public static class DataBean {

        public String createName;
        public String orderId;
        public String orderNumber;
        public String studentId;
        public String studentNumber;
        public String studentName;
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
        public String studentPhoneOrName;
        public String teacherPhoneOrName;
        public String stuNamePhone;
        public String userNamePhone;
        /**
         * The request sends realIncome and receivable as Strings, but here they are parsed as
         * doubles. They must be formatted again for display; for example, 100.50 reads back as
         * 100.5.
         */
        public double receivable;
        public double realIncome;
        public String couponAmount;
        public String useBalance;
        public String discountAmount;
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
        public String createBy;
        public String createTime;
        public String updateName;
        public String updateTime;
        public String searchValue;
        public String isVip;
        public String feeId;
        public String balance;
        public String orderCouponStudentList;
        public String couponStudentId;
        public String organizationName;
        public String campusName;
        public String brandName;

    }
}
