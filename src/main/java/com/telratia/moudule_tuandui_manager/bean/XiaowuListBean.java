/*
 * Paged reply for the staff list, holding a total count plus one page of rows. UsersBean nests
 * itself both as a single userDeptRole and as a list of sysUserDeptRoles, and it links campuses
 * through CampusBean.
 */
package com.telratia.moudule_tuandui_manager.bean;

import java.util.List;

public class XiaowuListBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<UsersBean> rows;

    public static class UsersBean {

        public String createName;
        public String updateName;
        public int roleId;
        public String campusName, roleName;
        public String id;
        public String userId;
        public String userName;
        public String photo;
        public String realName;
        public String mobile;
        public String password;
        public String email;
        public int deptId;
        public String deptName;
        public String sex;
        public String status;
        public Boolean admin;
        public UsersBean userDeptRole;
        public List<UsersBean> sysUserDeptRoles;
        public List<PersonInfoBean.CampusBean> userCampusVos;
        /**
         * isSelect is a primitive that starts false, unlike the Boolean admin, which may be null.
         */
        public boolean   isSelect;
    }
}
