/*
 * Response shape for the course-authorization query, with a code and message wrapping a course
 * tree plus the checked keys. ChildrenBean nests itself through children, so the tree can have any
 * depth.
 */
package com.telratia.moudule_tuandui_manager.bean;

import java.util.List;

public class AllLessonBean {
    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ChildrenBean> courseTree;
        public List<String> checkedKeys;

    }

    public static class ChildrenBean {
        public String id;
        public String userId;
        public String pid;
        public String label;
        public String deptId;
        public String courseId;

        public Boolean disabled;
        public String classType;
        public String deptType;
        /**
         * Every instance built through the constructor starts with "1" here, while the other
         * fields start null.
         */
        public String isAllSelect="1";
        public List<ChildrenBean> children;


    }
}
