/*
 * Event payload whose overTime is set by every constructor, while sex or the start and end strings
 * are filled only by the matching constructor. str1 and str2 are never set here.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class EventUpData {
  int overTime;
 public int sex;
 public String  startT,endT;
public String str1,str2;

    public EventUpData(int overTime) {
        this.overTime = overTime;
    }

    public EventUpData(int overTime, int sex) {
        this.overTime = overTime;
        this.sex = sex;
    }

    public EventUpData(int overTime, String startT, String endT) {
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
