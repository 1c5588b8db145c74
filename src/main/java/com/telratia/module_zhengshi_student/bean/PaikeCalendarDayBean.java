/*
 * Day list response for studentPaikeDayList. data is Object, and DataBean describes one scheduled
 * lesson row.
 */
package com.telratia.module_zhengshi_student.bean;

public class PaikeCalendarDayBean {

  public String msg;
  public Object data;
  public Integer code;

  public static class DataBean {

    public String realName;
    public String classroomName;
    public String courseTime;
    public String courseType;
    public String categoryName;
  }
}
