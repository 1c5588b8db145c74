package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

/**
 * 描述：点名 - 学生列表
 */

public class PaikeStudentBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * Carries only managerId.
     */
    public static class StudentListSubmitBean {

        public String managerId;   //排课内容（AIE DB）  id
    }

    /**
     * name and studentName are separate fields. Filling one does not fill the other.
     */
    public static class DataBean {

        public String id;    //排课内容中的 managerStudent id
        public String managerId;     //排课内容id
        public String managerStudentId;   //选课管理id
        public String studentId;    //学生id
        public String name;   //学生名称
        public String auditionCount;   //试课时长
        public String state;

        public String studentName;   //学生名称
        /**
         * A primitive that reads 0 when unset.
         */
        public int customClassHours = 0;

        public String phone;   //手机号
        public String content;  //点评
    }
}
