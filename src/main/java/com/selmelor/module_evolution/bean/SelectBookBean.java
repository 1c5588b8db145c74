package com.selmelor.module_evolution.bean;

import java.util.List;

/**
 * Reply of the textbook list: one row per textbook volume of a grade, with the characters it
 * teaches.
 */
public class SelectBookBean {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String gradeId;
        public String name;
        public List<CharacterListBean> characterList;

        public static class CharacterListBean {
            public String characterId;
            public String name;
        }
    }
}
