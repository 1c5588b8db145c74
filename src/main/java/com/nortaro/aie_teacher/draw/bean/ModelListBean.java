/*
 * Holds one page of drawing-model rows with a total count, a status code and a message. All row
 * fields are Strings.
 */
package com.nortaro.aie_teacher.draw.bean;

import java.util.List;

public class ModelListBean {

    /**
     * Compared by the list screen with the number of rows loaded so far, to stop paging once they
     * match.
     */
    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String isonline;
        public String type;
        /**
         * Thumbnail path that the model grid shows in each cell.
         */
        public String smailimg;
        public String title;
        public String deptId;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String previewimg;
        public String ispublic;
        public String remark;
        public String organizationName;
        public String brandName;
        public String brandCode;
        public String isPicb;
        public String modelData;
        public String height;
        public String width;
        public String audioUrl;
        public String modelClass;
        public String json;
        /**
         * Path of the SVG that a tap downloads and saves into a new project, which the editor then
         * opens along with audioUrl.
         */
        public String svg;
        public String campusName;
        public String searchValue;
    }
}
