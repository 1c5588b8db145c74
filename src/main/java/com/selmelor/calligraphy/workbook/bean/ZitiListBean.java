package com.selmelor.calligraphy.workbook.bean;

import java.util.List;

/**
 * Page of fonts (type 0) or grid styles (type 2; image is the small picture of the grid).
 */
public class ZitiListBean {

    public int code;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String name;
        public String image; // 缩略图
        public String sum; // 视频数
    }
}
