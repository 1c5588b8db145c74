/*
 * Calendar response for studentPaikeCalendar with an untyped data payload.
 */
package com.telratia.module_zhengshi_student.bean;

public class PaikeCalendarBean {

  /**
   * state : 1:套课状态   2：科别状态
   */

  public String msg;
  public Object data;
  public Integer state;
  public Integer code;
}
