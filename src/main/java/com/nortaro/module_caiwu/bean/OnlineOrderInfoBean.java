/*
 * Holds the OnlineOrderInfo response: one order in data, alongside code and msg.
 */
package com.nortaro.module_caiwu.bean;

public class OnlineOrderInfoBean {

    public Integer code;
    public DataBean data;
    public String msg;

    /**
     * The amounts use two types. receivable and realIncome are doubles that default to 0.0.
     * couponAmount, useBalance and discountAmount are Integers that stay null when absent, so they
     * need a null check before unboxing.
     */
    public static class DataBean {

        public String deptId;
        public String orderId;
        public String orderNumber;
        public String studentId;
        public String categoryId;
        public String categoryName;
        public String classHour;
        public String classId;
        public String price;
        public String freeHours;
        public String packageName;
        public String type;
        public String payType;
        public String remark;
        public String phone;
        public String userId;
        public String userName;
        public String studentName;
        public double receivable;
        public double realIncome;
        public Integer couponAmount;
        public Integer useBalance;
        public Integer discountAmount;
        public String status;
        public String payTime;
        public String delFlag;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public String organizationName;
        public String campusName;
        public String brandName;
    }
}
