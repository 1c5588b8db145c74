package com.galvator.module_xiezibaiban.bean;

import java.util.List;

/**
 * Page of grid styles: image is the thumbnail, url the full background.
 */
public class ZitiListBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public String name;
        public String image;
        public String url;
    }
}
