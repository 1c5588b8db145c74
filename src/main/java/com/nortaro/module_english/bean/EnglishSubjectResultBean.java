/*
 * Holds the response for firstSubject and nextSubject. data is declared as Object, so it is not
 * parsed into DataBean automatically, and converting it is left to the caller. DataBean and its
 * nested OptionListBean describe that expected shape: one subject with its content, media, answer
 * fields, progress counts and option list.
 */
package com.nortaro.module_english.bean;

import java.util.List;

public class EnglishSubjectResultBean {

    public Object data;
    public String msg;
    public Integer code;

    public static class DataBean {

        public String searchValue;
        public String createTime;
        public String updateTime;
        public String remark;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String delFlag;
        public String id;
        public String testId;
        public String levelId;
        public String type;
        public String content;
        public String image;
        public String audio;
        public String optionType;
        public String isLast;
        public String answerAudio;
        public String answerAudioContent;
        public String answerOptionValues;
        public String points;
        public String emphasis;
        public String subjectType;
        public String singleChoice;
        public String answerOptions;
        public String levelName;
        public String pointsName;
        /**
         * currentCount and totalCount are boxed Integers, so they stay null when the JSON omits
         * them rather than reading as 0.
         */
        public Integer currentCount;
        public Integer totalCount;
        public List<OptionListBean> optionList;

        public static class OptionListBean {

            public String searchValue;
            public String createTime;
            public String updateTime;
            public String remark;
            public String campusName;
            public String brandName;
            public String organizationName;
            public String delFlag;
            public String id;
            public String subjectId;
            public String optionName;
            public String isSelect;
            public String content;
            public String image;
            public String audio;
            public String audioName;
            public String sort;
            /**
             * isSelected is a Boolean separate from the String isSelect field, so it stays null
             * until something sets it.
             */
            public Boolean isSelected;
        }
    }
}
