/*
 * Response listing submissions. Each submission carries student fields, a status, an isEvaluate
 * string, its own media list, a nested HomeworkAssignBean with the original assignment and its
 * media, and a nested HomeworkEvaluateEntityBean with the evaluation. The ImgVideoListBean type is
 * shared by the submission and the assignment.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class ZuoyeSubmitBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String createTime;
        public String updateTime;
        public String description;
        public String brandName;
        public String campusName;
        public String delFlag;
        public String studentName;
        public String studentId;
        public String assignId;
        public String organizationName;
        public String status;
        public String remark;
        public String searchValue;
        public String studentWorkId;
        public HomeworkAssignBean homeworkAssign;
        public String isEvaluate;
        public List<ImgVideoListBean> imgVideoList;
        public HomeworkEvaluateEntityBean homeworkEvaluate;

    }

    /**
     * audioTime defaults to "" so an evaluation without audio reads as empty text rather than
     * null, as long as the field is left unset.
     */
    public static class HomeworkEvaluateEntityBean {
        public String studentWorkId;


        public String audioTime = "";
        public String evaluate;
        public String evaluateId;
        public String type;
        public String userId;

    }

    /**
     * Used both for a submission's own media and for the assignment's media, so a change here
     * affects both lists.
     */
    public static class ImgVideoListBean {
        public String imgUrl;
        public String type;
        public String pId;
        public String remark;
        public String videoUrl;

    }

    public static class HomeworkAssignBean {
        public String createTime;
        public String updateTime;
        public String brandName;
        public String campusName;
        public String delFlag;
        /**
         * classId, userId, deptId and classesId are declared as Object, so their runtime type
         * depends on how the response is parsed and has to be checked before use.
         */
        public Object classId;
        public String userName;
        public String content;
        public Object userId;
        public Object deptId;
        public String remark;
        public String organizationName;
        public String searchValue;
        public String title;
        public Object classesId;
        public String className;
        public String categoryName;
        public List<ImgVideoListBean> imgVideoList;

    }
}
