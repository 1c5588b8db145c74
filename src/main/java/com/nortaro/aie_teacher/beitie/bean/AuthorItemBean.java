/*
 * Reply of the author detail request in AuthorListContract, with its fields wrapped in data.
 */
package com.nortaro.aie_teacher.beitie.bean;

/**
 * 作者信息：简介（html）和百科地址
 */
public class AuthorItemBean {
    public DataBean data;

    public static class DataBean {
        public String profileUrl;
        public String baike;
    }
}
