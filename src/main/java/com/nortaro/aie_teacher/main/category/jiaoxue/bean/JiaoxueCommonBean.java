/*
 * Shared response type for getJiaoxueContent in JiaoxueModel and ketiList in
 * JiaoxueLessonListModel. The DataBean shape describes content and category records, but data is
 * typed as Object, so a caller must convert it before using DataBean fields.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import java.util.List;

public class JiaoxueCommonBean {

    public Integer code;
    public String msg;
    /**
     * Object, not DataBean or a list, so whether it holds one record or many is left to the
     * caller.
     */
    public Object data;

    public static class DataBean {

        public String categoryName;
        public String backgroundimage;
        public String belongDept;
        public String filePackage;
        public String categoryId;
        public String remark;
        public String searchValue;
        public String id;
        public String brandCode;
        public String brandName;
        public String campusName;
        public String organizationName;
        public String name;
        public String isProdAuth;
        public String sortcode;
        public String deptId;
        public String delFlag;
        public String content;
        public String coverImage;
        public String videoCover;
        public String videoUrl;
        public String departmentName;
        public String classType;
        /**
         * Differs from coverImage above only in case, so these are two separate fields and each is
         * filled on its own.
         */
        public String coverimage;
        public String createTime;
        public String updateTime;
        /**
         * The only boxed number here; it stays null when absent, unlike the String fields beside
         * it.
         */
        public Integer versionNumber;
        public String pid;
        public String categoryInfos;
        public List<Object> children;
    }
}
