/*
 * Pairs one entry, list, with a courses list. ItemAddNeedBean keeps only course, hours and isvip,
 * without the label and course name fields.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class ZhengshiAddBean {
  public ItemAddBean list;
  public List<ItemAddNeedBean> courses;

  public static class ItemAddBean {
    public String course;
    public String hours;
    public String labelName;
    public String courseName;
    public String isvip;
  }

  public static class ItemAddNeedBean {
    public String course;
    public String hours;
    public String isvip;
  }
}
