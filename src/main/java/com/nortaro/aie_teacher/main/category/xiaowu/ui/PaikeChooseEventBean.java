/*
 * Carries a chosen start and end date as strings plus a sign naming the sender; the constructor
 * sets all three public fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

/**
 * 排课管理选的日期范围，发给排课列表；sign区分来源
 */
public class PaikeChooseEventBean {

    public String sign;
    public String startDate;
    public String endDate;

    public PaikeChooseEventBean(String sign, String startDate, String endDate) {
        this.sign = sign;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
