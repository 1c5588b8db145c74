/*
 * Holds the feeIdList response as a plain data list with no total, matching an endpoint that takes
 * no paging arguments.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class KechengTaocanListBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * Entry fields are Strings except classHour. It is an Integer, so it stays null when absent
     * instead of defaulting to 0, and needs a null check before unboxing.
     */
    public static class DataBean {

        public String organizationName;
        public String campusName;
        public String brandName;
        public String formalFeeId;
        public String categoryName;
        public String formalName;
        public String price;
        public Integer classHour;
        public String type;
        public String createTime;
        public String updateTime;
        public String startTime;
        public String overTime;
        public String remark;
        public String delFlag;
        public String authDeptId;
        public String isVip;
        public String presentedHour;
        public String attendStartTime;
        public String searchValue;
        public String attendEndTime;

    }
}
