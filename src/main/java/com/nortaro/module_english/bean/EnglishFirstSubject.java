/*
 * Holds a first-subject response as public fields filled by a JSON mapper: code and msg describe
 * the result, and data carries one subject with its optionList of answer choices.
 */
package com.nortaro.module_english.bean;

import java.util.List;

public class EnglishFirstSubject {


    public int code;
    public String msg;

    public DataBean data;

    /**
     * Ids are ints here, while most other fields, including flags such as isLast and isDel, stay
     * as the Strings sent.
     */
    public static class DataBean {
        public int id;
        public int levelId;
        public String type;
        public String content;
        public String image;
        public String audio;
        public String optionType;
        public String answerOptions;
        public String answerAudio;
        public String points;
        public String emphasis;
        public int createUser;
        public String createTime;
        public String isDel;
        public String subjectType;
        public int testId;
        public String isLast;
        public String singleChoice;

        public List<OptionListBean> optionList;



    }

    /**
     * Declared at the outer level rather than inside DataBean, so it is referred to as
     * EnglishFirstSubject.OptionListBean.
     */
    public static class OptionListBean {
        public int id;
        public int subjectId;
        public String optionName;
        public String content;
        public String image;
        public String audio;
        public int sort;
        public int createUser;
        public String createTime;
        public String isDel;
        public String isSelect;
    }
}
