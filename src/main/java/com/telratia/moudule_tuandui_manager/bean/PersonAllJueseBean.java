/*
 * Reply listing the roles on offer, where each DataBean describes one role with its ids, flags and
 * owning dept.
 */
package com.telratia.moudule_tuandui_manager.bean;

import java.util.List;

public class PersonAllJueseBean {

    public String msg;
    public Integer code;
    public List<DataBean> data;

    public static class DataBean {

        public String roleId;
        public String roleName;
        public String roleKey;
        public String roleSort;
        public String status;
        public String delFlag;
        /**
         * flag and admin are Boolean objects that may be null, so unboxing them without a check
         * throws NullPointerException.
         */
        public Boolean flag;
        public Object menuIds;
        public Object deptIds;
        public Boolean admin;
        public Object remark;
        public Object searchValue;
        public String createTime;
        public String updateTime;
        public Object tableDataScope;
        public String  roleTypeId;
        public String deptId;
        public Object organizationName;
        public Object brandName;
        public Object campusName;
        public String isPublic;

        /**
         * The only constructor sets id and name, and leaves every other field null because all of
         * them are reference types.
         */
        public DataBean( String roleId, String roleName) {
            this.roleId = roleId;
            this.roleName = roleName;
        }
    }
}
