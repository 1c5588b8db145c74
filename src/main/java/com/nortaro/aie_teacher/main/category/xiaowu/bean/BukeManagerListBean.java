/*
 * Holds a status code, a message and one page of lesson records. The page wrapper, DataBean,
 * carries the paging numbers and a list of ListBean. ListBean is declared beside DataBean, not
 * inside it, so it is referred to as BukeManagerListBean.ListBean.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BukeManagerListBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * The paging counters are primitives, so missing values read as 0.
         */
        public int currPage;
        public int totalCount;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

    }

    /**
     * Numeric ids such as classid, teacher and classroom are ints that default to 0. Fields typed
     * as Object carry no fixed type and need casting before use.
     */
    public static class ListBean {

        public String brandCode;
        public int campus;
        public int category;
        public String categoryName;
        public int classid;
        public String className;
        public String classRoomName;
        public int classroom;
        public int course;
        public String courseDate;
        public Object cost;
        public Object courseStudentState;
        public String courseTime;
        public String courseTimeEnd;
        /**
         * The duration is an int here, unlike the String courseTimeLength in BukeListBean and
         * ShangkeTimeBean's use as text.
         */
        public int courseTimeLength;
        public String courseTimeStart;
        public String createtime;
        public Object dateEnd;
        public Object dateStart;
        public int id;
        public Object liveClassId;
        public String managerType;
        public Object num;
        public Object realCost;
        public String realNumber;
        public int rule;
        public String state;
        public int teacher;
        public String teacherName;
        public Object timeList;
        public Object topicName;
        public Object courseDateStr;
        public String type;
        public Object idList;
        public Object managerDates;
        public String isConflict;
        public Object ruleList;
        public List<Object> stuIds;
    }
}
