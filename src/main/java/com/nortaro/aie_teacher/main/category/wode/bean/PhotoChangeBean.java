/*
 * Response for a photo upload; its data carries the resulting photo value as a string.
 */
package com.nortaro.aie_teacher.main.category.wode.bean;

public class PhotoChangeBean {

    public String msg;
    public Integer code;
    public DataBean data;

    public static class DataBean {

        public String photo;
    }
}
