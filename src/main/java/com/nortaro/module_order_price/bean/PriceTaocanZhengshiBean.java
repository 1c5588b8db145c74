/*
 * Holds one page of package rows and is shared by the formal and trial package lists. Formal rows
 * use formalFeeId and formalName, and trial rows use auditionFeeId and auditionName.
 */
package com.nortaro.module_order_price.bean;

import java.util.List;

public class PriceTaocanZhengshiBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String attendEndTime;
        public String overTime;
        public String isVip;
        /**
         * price and classHour both start as 0, so a freshly built row still parses as numbers in
         * the trial adapter's price-times-hours total.
         */
        public String price = "0";
        public String attendStartTime;
        public String createTime;
        public String formalName;
        public String searchValue;
        public String updateTime;
        public String presentedHour;
        public int auditionFeeId;
        public int formalFeeId;
        public String remark;
        public String authDeptId;
        public String classHour = "0";
        public String categoryId;
        public String delFlag;
        public String startTime;
        public String type;
        public String auditionName;              //试听
        public String brandName;
        public String organizationName;
        public String campusName;
        public String categoryName;//课件名称
    }

}
