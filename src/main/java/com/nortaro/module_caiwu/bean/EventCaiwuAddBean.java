/*
 * Pairs an overTime value with an optional sex value. The one-argument constructor leaves sex at 0
 * and both string pairs at null.
 */
package com.nortaro.module_caiwu.bean;

public class EventCaiwuAddBean {
    public String str1, str2;

    public String startT,endT;
    int overTime;
    public int sex;

    public EventCaiwuAddBean(int i) {
        this.overTime = i;
    }
    public EventCaiwuAddBean(int i,int s) {
        this.overTime = i;
        this.sex = s;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }
}
