/*
 * Response for laiyuanList. Each DataBean pairs a dictLabel with a dictValue and its dictType, and
 * its status and isDefault flags are kept as Strings.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class DataLibBean {

  public String msg;
  public Integer code;
  public List<DataBean> data;

  public static class DataBean {

    public int dictCode;
    public String dictLabel;
    public String dictValue;
    public String dictType;
    public String cssClass;
    public String listClass;
    public String isDefault;
    public String status;
    public String remark;
    public String searchValue;
    public String createTime;
    public String updateTime;
    public String brandName;
    public String campusName;
    public String organizationName;
    public Object dictSort;
  }
}
