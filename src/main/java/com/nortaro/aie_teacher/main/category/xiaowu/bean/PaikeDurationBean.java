/*
 * Holds a code and msg beside a list of DataBean entries, each giving one timeLength as an Integer
 * among descriptive text fields; there is no logic.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

/**
 * 描述：上课时长
 */

public class PaikeDurationBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String brandName;
        public Integer timeLength;
        public String createTime;
        public String organizationName;
        public String remark;
        public String searchValue;
        public String updateTime;
        public String campusName;
        public String type;
    }
}
