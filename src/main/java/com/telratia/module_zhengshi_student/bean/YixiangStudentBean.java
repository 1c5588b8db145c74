/*
 * Paged response: page holds the paging counters and a list of student rows with contact, campus,
 * source and status fields.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class YixiangStudentBean {

    public PageBean page;
    public String msg;
    public int code;


    /**
     * The counters are primitive ints, so they hold 0 whenever they are not set.
     */
    public static class PageBean {

        public int currPage;
        public int pageSize;
        public int totalCount;
        public int totalPage;
        public List<ListBean> list;
    }

    public static class ListBean {

        public String phone;
        public String name;
        public String createtime;
        public String content;
        public String state;
        public String sex;
        public int student;
        public int campus;
        public String campusname;
        public String source;
        public int importPeo;
        public String importPeoname;
        public String type;
        /**
         * idRelevant is an int while isNew is a String, so checks against the combinations listed
         * below must compare different types.
         */
        public int idRelevant;
        public String isNew;
        // idRelevant==0&&isNew==1   (待沟通)
        // idRelevant==1&&isNew==2   (通过)
        // idRelevant==0&&isNew==3   (不通过)
        public String communicationId;
    }
}
