/*
 * Describes the JSON shapes that the web page sends through the bridge, parsed by Gson, so field
 * names must match the JSON keys. GoutuActivity reads either the whole object, using its
 * shareIconInfo, or a bare ShareIconInfoBean.
 */
package com.nortaro.aie_teacher.main.category.tisheng.goutu;

public class GoutuShareBean {

    public ShareIconInfoBean shareIconInfo;
    public WorkInfoBean workInfo;

    public static class ShareIconInfoBean {
        /**
         * name : 测试分享
         * type : 0
         * icon
         * dataURL
         */

        public String name;
        /**
         * Selects the share destination in GoutuActivity.share (0–3). If the key is absent, Gson
         * leaves it at 0, which means a WeChat chat.
         */
        public int type;
        /**
         * icon is the image address used by the nested workShare form; dataURL is used by the flat
         * shareWork and decorateWork forms.
         */
        public String icon;
        public String dataURL;

    }

    public static class WorkInfoBean {
        /**
         * id : 3153
         * workInfo : 0.obj153019aa0658429ab443c6c000c9edcc.png=0.5625
         * createTime : 1562051990000
         * createType : JJJ
         * viewNum : 132
         * showPopover : true
         * delFlag : 0
         */

        public String id;
        /**
         * All of these fields are Strings or a boxed Boolean, so id, createTime and viewNum stay
         * as text, and showPopover is null when the key is missing.
         */
        public String workInfo;
        public String createName;
        public String createTime;
        public String createType;
        public String createBy;
        public String image;
        public String viewNum;
        public Boolean showPopover;
        public String delFlag;

    }
}
