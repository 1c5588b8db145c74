/*
 * Holds one material-list response: status code, message, total and rows. The width and height of
 * each row are strings that the fragment's adapter parses as numbers to size its tile.
 */
package com.nortaro.aie_teacher.tuji.bean;

import java.util.List;

public class MaterialListBean {
    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;
    public static class RowsBean{
        public String id;
        public String name;
        public String type;
        public String thumb;
        public String atlasLabel;
        public String image;
        public String width;
        public String height;

    }
}
