/*
 * Plain holder for a reply: a status code, a message, and a nested profile whose fields are all
 * strings.
 */
package com.selmelor.mybase.user;

/**
 * 个人信息接口(system/user/profile/profile)的返回
 */
public class UserInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * 登录用户的资料，UserInfoUtil.save保存
     */
    public static class DataBean {
        public String userId;
        public String realName;
        public String photo;
        public String mobile;
        public String roleType;
        public String roleName;
    }
}
