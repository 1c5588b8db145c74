/*
 * Holds one page of shitingList results: rows with a total, plus code and msg.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class KechengShitingListBean {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    /**
     * Row fields are Strings except price (a double) and classHour (an int), which read as 0 when
     * absent. This row is the second payload option of EventRenewBean.
     */
    public static class RowsBean {

        public String deptId;
        public String authDeptId;
        public String createTime;
        public String updateTime;
        public String auditionFeeId;
        public String categoryId;
        public String categoryName;
        public double price;
        public String startTime;
        public String overTime;
        public String editPower;
        public String delFlag;
        public String searchValue;
        public int classHour;
        public String classId;
        public String auditionName;
        public String remark;
        public String organizationName;
        public String campusName;
        public String brandName;
    }
}
