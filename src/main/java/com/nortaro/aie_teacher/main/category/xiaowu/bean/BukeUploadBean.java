/*
 * Holds one make-up record with its ids, state and remark fields. The id fields are boxed
 * Integers, so they stay null rather than 0 when unset.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class BukeUploadBean {


    public String createBy;
    public String createTime;
    public String updateTime;
    public String searchValue;
    public Integer id;
    public String updateName;
    /**
     * isRemedial is a String, not a boolean.
     */
    public String isRemedial;
    public Integer remedialManagerId;
    public Integer managerId;
    public Integer studentId;
    public String state;
    public String remark;
    public String nameOrPhone;
    public String createName;
    public String deptId;
    public String delFlag;
    public String organizationName;
    public String brandName;
    public String campusName;
}
