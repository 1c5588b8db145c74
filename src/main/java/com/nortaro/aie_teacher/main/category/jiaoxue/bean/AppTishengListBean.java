/*
 * Response shape for a function list: code, msg and DataBean entries. Each entry can hold its own
 * children list of the same type, so entries form a tree of any depth.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import java.util.List;

public class AppTishengListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String funcIcon;
        public String identification;
        public String type;
        public String isHave;
        public String pid;
        public String name;
        /**
         * Primitive, so it defaults to false when not set; isSelect below is given false
         * explicitly.
         */
        public boolean isShow;

        public Integer funcIconNative;
        /**
         * 侧滑当前角标
         */
        public boolean isSelect = false;
        public Integer id;
        /**
         * 权限等级
         */
        public String teaButtonStatus;
        /**
         * Same type as the parent, so walking the tree means recursing through children until a
         * null or empty list.
         */
        public List<DataBean> children;
    }
}
