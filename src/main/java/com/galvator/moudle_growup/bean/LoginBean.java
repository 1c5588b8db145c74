/*
 * Login response with a token, a campus id, a photo and a nested UserBean holding the account,
 * role and campus details.
 */
package com.galvator.moudle_growup.bean;

public class LoginBean {

    public String msg;
    public int code;
    public String token;
    /**
     * campusId is an int here but a String inside UserBean, so the two copies are read with
     * different types.
     */
    public int campusId;
    public String photo;
    public UserBean user;

    public static class UserBean {

        public int userId;
        public String campusId;
        public String sex;
        public String email;
        public String username;
        public String dataCode;
        public String mobile;
        public String campusName;
        public String roleName;
        public String realname;
        public String photo;
        public String createTime;
        public String isDelete;
        public String salt;
        public String deptId;
        public int roleId;
    }
}
