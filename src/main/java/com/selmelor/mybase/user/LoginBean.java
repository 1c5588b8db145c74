/*
 * Login response holder with a status code, message, token and photo at the top level. It also
 * holds a nested user record with account, role, campus and contact fields, and a data wrapper
 * that carries its own token.
 */
package com.selmelor.mybase.user;

public class LoginBean {

    public int code;
    public String msg;
    public String token;
    public String photo;
    public UserBean user;

    public static class UserBean {

        public String username;
        public int userId;
        public int roleId;
        public String roleName;
        public String salt;
        public String email;
        public String mobile;
        public String sex;
        public String createTime;
        public String realname;
        public String photo;
        public String campusId;
        public String campusName;
        public String dataCode;
        public String deptId;
        public String isDelete;
        public String token;

    }
    public int campusId;

    public Data data;
    public static class Data
    {
        public String token;
    }

}
