/*
 * Response for saveYixiang carrying msg, code and a String data value.
 */
package com.telratia.module_zhengshi_student.bean;

public class YixiangAddBean {

  public String msg;
  public String data;// 学员id
  public Integer code;
}
