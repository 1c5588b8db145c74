/*
 * Response for a character lookup: code and message, the total count, and the rows of the current
 * result. Each row may carry a FrameBean with the character's width and height.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

import java.util.List;

/**
 * 单字查询：某个汉字的各家写法（书家、字体、图片），rows + total
 */
public class JiZiSelectBean {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String hanzi;
        public String author;
        public String font;
        public String imgUrl;
        /**
         * 字在原图中的大小，没有时为null
         */
        public FrameBean frame;

        /**
         * Returns the same frame field under another name.
         */
        public FrameBean getFrame_zi() {
            return frame;
        }
    }

    public static class FrameBean {

        public float width;
        public float height;

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
