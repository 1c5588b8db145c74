/*
 * Response for allCampus; campuses can arrive in either the campus list or the data list, and both
 * use CampusBean.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class CampusListBean {

  public int code;
  public String msg;
  public List<CampusBean> campus;
  public List<CampusBean> data;

  public static class CampusBean {

    /**
     * Logourl and logourl are separate fields whose names differ only in case, so a case-sensitive
     * mapper fills each from its own key.
     */
    public String Logourl;
    public String intro;
    public String area;
    public String createtime;
    public int id;
    public String starttime;
    public String logourl;
    public String name;
    public String lnglat;
    public String city;
    public String endtime;
    public String province;
    public int dept;
    public String address;
    public int space;
    public String radius;

    public boolean isCheck;
  }
}
