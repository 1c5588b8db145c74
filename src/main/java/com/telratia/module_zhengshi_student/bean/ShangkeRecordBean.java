/*
 * Response for shangkeRecordList. data is Object, so callers map it to DataBean themselves. Each
 * row describes one lesson with its date, start and end times, class, classroom and campus, all as
 * Strings.
 */
package com.telratia.module_zhengshi_student.bean;

public class ShangkeRecordBean {

  public String msg;
  public Object data;
  public Integer code;

  public static class DataBean {

    public String realName;
    public String createTime;
    public String createBy;
    public String delFlag;
    public String updateTime;
    public String remark;
    public String searchValue;
    public String state;
    public String brandName;
    public String className;
    public String classroomName;
    public String organizationName;
    public String type;// 1 科别  2 班课
    public String courseDate;
    public String campusName;
    public String courseTimeEnd;
    public String courseTime;
    public String categoryName;
    public String courseTimeStart;

  }
}
