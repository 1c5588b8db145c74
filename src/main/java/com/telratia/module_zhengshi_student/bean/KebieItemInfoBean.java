/*
 * Response for studentDetailsKebieItemInfo. data is Object, and DataBean gives the expected shape
 * with hours, used hours and remaining money.
 */
package com.telratia.module_zhengshi_student.bean;

public class KebieItemInfoBean {

  public String msg;
  public Object data;
  public Integer code;

  public static class DataBean {

    public String isVip;
    public String type;// 0  时课  1  科别
    public String className;
    public double surplusMoney;
    public String categoryId;
    public String hours;
    public String usedHours;
    public String categoryName;
  }
}
