/*
 * Carries an overTime value plus an optional subset of fields; each constructor fills one subset
 * and leaves the rest at null or 0.
 */
package com.selmelor.mybase.bean;

public class EventUpDate {
    /**
     * Package-private, so code outside this package reads and changes it only through getOverTime
     * and setOverTime.
     */
    int overTime;
    public int sex;
    public String startT;
    public String endT;
    public String str1, str2;


    public EventUpDate(int overTime) {
        this.overTime = overTime;
    }

    public EventUpDate(int overTime, int sex) {
        this.overTime = overTime;
        this.sex = sex;
    }

    public EventUpDate(int overTime, String startT, String endT) {
        this.overTime = overTime;
        this.startT = startT;
        this.endT = endT;
    }


    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }
}
