/*
 * data is declared Object, so the nested DataBean only describes the expected row shape; callers
 * must convert data into it themselves.
 */
package com.telratia.module_zhengshi_student.bean;

public class AllKebieOrderListBean {

  public String msg;
  public Integer code;
  public Object data;

  public static class DataBean {
    /**
     * (自存) isSelect : true:选中
     * false:未被选中
     */

    public String id;
    public String studentId;
    public double changeCourseMoney;
    public String categoryName;
    public String type;
    public String totalOrderHours;
    public String remainFormalHours;
    public String remainFreeHours;
    public String categoryId;
    public boolean isSelect;
  }
}
