/*
 * Holds msg, code and a Category list. Each CategoryBean can hold child CategoryBeans in
 * ourseClasss, so the categories form a tree.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class AllCourseBean {

  public String msg;
  public int code;
  public List<CategoryBean> Category;

  public static class CategoryBean {

    public int owner;
    public String name;
    public int pid;
    public int id;
    public int sortcode;
    public String createtime;
    public String backgroundimage;
    public Object course_type;
    public List<CategoryBean> ourseClasss;
  }
}
