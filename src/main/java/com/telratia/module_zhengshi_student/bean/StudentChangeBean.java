/*
 * Flat record with no nested types that pairs studentId and coures with a start time, an expiry
 * time, a cause and a type. The ids are boxed Integers, so absent values stay null.
 */
package com.telratia.module_zhengshi_student.bean;

public class StudentChangeBean {

    public String createTime;
    public String updateTime;
    public String remark;
    public String searchValue;
    public String isDestroy;
    public String brandName;
    public String campusName;
    public String organizationName;

    public String startTime;
    public String cause;
    public String expireTime;
    public String type;
    public String destroyTime;

    public Integer id;
    public Integer studentId;
    public Integer coures;
}
