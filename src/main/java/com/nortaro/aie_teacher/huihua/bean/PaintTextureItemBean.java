/*
 * Response wrapping a single url string three levels deep: dataMap, then url, then url.
 */
package com.nortaro.aie_teacher.huihua.bean;

public class PaintTextureItemBean {

    public DataMapBean dataMap;
    public int code;
    public boolean success;

    public static class DataMapBean {
        public UrlBean url;

        public static class UrlBean {
            public String url;
        }
    }
}
