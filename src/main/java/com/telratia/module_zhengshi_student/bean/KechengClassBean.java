/*
 * Response shared by changeClasses and kechengClassList. data is declared Object, so callers
 * convert it to DataBean rows themselves. Each row ties a class to its student, category,
 * classroom and campus, plus an isSelect flag that starts false.
 */
package com.telratia.module_zhengshi_student.bean;

public class KechengClassBean {

  public String msg;
  public Object data;
  public Integer code;

  public static class DataBean {

    public String id;
    public String classId;
    public String brandName;
    public String delFlag;
    public String classroomName;
    public String userName;
    public String organizationName;
    public String categoryId;
    public String deptId;
    public String createTime;
    public String updateTime;
    public String remark;
    public String className;
    public String classesId;
    public String createBy;
    public String status;
    public String searchValue;
    public String phone;
    public String studentId;
    public String studentName;
    public String campusName;
    public String categoryName;
    public boolean isSelect;
  }
}
