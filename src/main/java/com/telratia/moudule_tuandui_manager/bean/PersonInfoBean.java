/*
 * Reply for the campus list, holding a code, a message and the campus entries, plus photo and
 * campus strings alongside them. Each CampusBean keeps its location and time fields as strings.
 */
package com.telratia.moudule_tuandui_manager.bean;

import java.util.List;

public class PersonInfoBean {

    public int code;
    public String msg;
    public String photo;
    public String campus;
    public List<CampusBean> data;

    public static class CampusBean {

        public String deptId;
        public String deptName;
        public String logo;
        public String logourl;
        public String createtime;
        public String lnglat;
        public String radius;
        public String address;
        public String area;
        public String city;
        public String id;
        public String intro;
        public String province;
        public String teacherUrl;
        public String endtime;
        public String starttime;
        /**
         * Logourl differs from logourl only by case, so the two are separate fields bound to
         * different JSON keys.
         */
        public String Logourl;

    }
}
