/*
 * Response for kebieList with code, msg and id/name rows carrying a String flag, the same shape as
 * AllKebieBean.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class KechengKebieListBean {

  public String msg;
  public Integer code;
  public List<DataBean> data;

  public static class DataBean {
    /**
     * flag : true:已判断了是否退班   false:需要判断是否退班
     */

    public String flag;
    public String id;
    public String name;
  }
}
