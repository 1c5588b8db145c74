/*
 * Holds a status code, a message and a list of staff user records with contact, login and
 * organization fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BanjiTeacherListBean {


    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String createBy;
        public String brandName;
        public String organizationName;
        public String userName;
        /**
         * admin is a boxed Boolean, so it is null when unset and unboxing it then would throw.
         */
        public Boolean admin;
        public String searchValue;
        public String updateTime;
        public String createName;
        public String userId;
        public String currentBrandId;
        public String userDeptRole;
        /**
         * This list and sysUserDeptRoles are untyped, so their elements need casting before use.
         */
        public List<Object> userCampusVos;
        public String loginDate;
        public String communicationStuNum;
        public String mobile;
        public String huanxinIm;
        public String loginIp;
        public String currentCampusId;
        public String campusName;
        public String currentDeptId;
        public String sex;
        public String createTime;
        public String updateName;
        public List<Object> sysUserDeptRoles;
        public String currentorgId;
        /**
         * TeacherAdapter displays realName.
         */
        public String realName;
        public String remark;
        public String email;
        public String photo;
        public String status;
        public String delFlag;
    }
}
