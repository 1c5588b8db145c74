package com.selmelor.module_evolution.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a character's detail: the character and its entries; an entry goes to the detail tabs
 * as a Serializable argument.
 */
public class NextClassBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        public List<CharacterListBean> characterList;

        public static class CharacterListBean implements Serializable {
            public String evolutionImage;
            public String width;
            public String height;
            public String interpretation;
            public String commonWords;
        }
    }
}
