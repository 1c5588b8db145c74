/*
 * Response returned by switchCampus in JiaoxueModel, with code, msg and data. The nested DeptBean
 * is also reused as the element type of CampusListBean.data, so one campus record shape serves
 * both the list and the switch result. Every scalar DeptBean field is a String, so callers must
 * parse any numeric, flag or time value themselves.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import java.util.List;

public class CampusInfoBean {

    public Integer code;
    /**
     * Declared as Object rather than DataBean, so the typed DataBean and DeptBean shapes are not
     * reached through this field's type and must be converted by the caller.
     */
    public Object data;
    public String msg;

    public static class DataBean {

        public DeptBean dept;
    }

    /**
     * Static and top-level within this class, so other classes refer to it as
     * CampusInfoBean.DeptBean.
     */
    public static class DeptBean {

        public String accountType;
        public String address;
        public String ancestors;
        public String area;
        public String balance;
        public String brandName;
        public String campusName;
        public String centerInfo;
        public String city;
        public String createBy;
        public String createName;
        public String createTime;
        public String delFlag;
        public String deptCode;
        public String deptId;
        public String deptName;
        public String deptType;
        public String deptTypes;
        public String email;
        public String haveFree;
        public String id;
        public String intro;
        public String isCampus;
        public String isFree;
        public String isTrial;
        public String lnglat;
        public String logo;
        public String name;
        public String orderNum;
        public String organizationName;
        public String overTime;
        public String parentId;
        public String parentName;
        public String phone;
        public String province;
        public String radius;
        public String remark;
        public String residualCapacity;
        public String roleId;
        public String roleName;
        public String roleType;
        public String searchValue;
        public String startTime;
        public String status;
        public String type;
        public String updateName;
        public String updateTime;
        public String userDeptRoleId;
        /**
         * Untyped elements; nothing here fixes whether they are nested DeptBean records.
         */
        public List<Object> children;
    }
}
