/*
 * Holds one flat, single-level set of public fields with no methods or defaults, so every field of
 * a new instance is null.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 描述：上传点评
 */

public class PaikeDianmingUploadBean {

    public String tempState;
    public String brandName;
    public String courseTopicName;
    /**
     * Ids are mixed: deptId, classId, managerId, userId, managerStudentId, orderId and categoryId
     * are Integer, while studentId is a String, so code comparing ids across beans must convert
     * one side.
     */
    public Integer deptId;
    public Integer classId;
    public Integer managerId;
    public Integer userId;
    public String searchValue;
    public String createTime;
    public String updateTime;
    public String state;
    public String type;
    public String status;
    public String content;
    public String studentName;
    public String className;
    public Integer trophy;
    public String classroomName;
    public String campusName;
    public String organizationName;
    public String createBy;
    public String createName;
    public String updateName;
    public String remark;
    public String orderType;
    public Integer managerStudentId;
    public Integer orderId;
    public String courseType;
    public String studentNumber;
    public String userName;
    public String studentId;
    public Integer categoryId;
    public Integer courseTimeLength;
    public String courseTimeStart;
    public String categoryName;
    public String delFlag;
}
