/*
 * Response holding a status and a two-level list, made of course classes that each carry their own
 * list of course levels.
 */
package com.telratia.moudule_tuandui_manager.bean;

import java.util.List;

public class KemuBean {

    public String msg;
    public int code;
    public List<CourseClassBean> courseClass;

    public static class CourseClassBean {

        public int id;
        public int pid;
        public String name;
        public int owner;
        /**
         * Declared as Object, so readers must check the runtime type before using it.
         */
        public Object backgroundimage;
        public int sortcode;
        public String createtime;
        public List<CourseLevelsBean> courseLevels;

        public static class CourseLevelsBean {

            public int id;
            public Object pid;
            public String name;
            public int owner;
            public Object isselect;
        }
    }
}
