/*
 * Paged response for zhengshiList and yixiangList: total plus student rows. Each row carries
 * contact fields, state and isCourse, and a list of class entries giving categoryId, className and
 * classId.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class ZhengshiStudentListBean {

  public Integer total;
  public String msg;
  public Integer code;
  public List<RowsBean> rows;

  public static class RowsBean {
    public String createTime;
    public String phone;
    public String sex;
    public String source;
    public String studentName;
    public String studentId;
    public String state;
    public String deptId;
    public String isCourse;
    public List<CouresHoursClassInfoBean>
        couresHoursClassInfo;

    public static class CouresHoursClassInfoBean {

      public String categoryId;
      public String className;
      public String classId;
    }
  }
}
