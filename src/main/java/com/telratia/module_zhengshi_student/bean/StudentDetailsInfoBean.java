/*
 * Response for studentInfo whose data is a typed object, unlike the Object payloads of most beans
 * here. DataBean holds the student's profile as Strings and a list of class entries. Each entry
 * links a category and a class to a teacher and carries a stop-course flag.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class StudentDetailsInfoBean {

  public Integer code;
  public String msg;
  public DataBean data;

  public static class DataBean {

    public String studentId;
    public String studentName;
    public String delFlag;
    public String deptId;
    public String sex;
    public String state;
    public String phone;
    public String source;
    public String photo;
    public String organizationName;
    public String campusName;
    public String brandName;
    public String type;
    public String sourceName;
    public List<CouresHoursClassInfoBean>
        couresHoursClassInfo;

    public static class CouresHoursClassInfoBean {

      public String isStopCourse;
      public String categoryId;
      public String className;
      public String teacherId;
      public String classId;
      public String couresName;
      public String studentClassesId;
      public String teacherName;
    }
  }
}
