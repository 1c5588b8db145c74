/*
 * Response type for getDetailsList, holding a lesson's details as nested levels. DataBean has
 * columnList of ColumnListBean, each column has pointList of PaintListBean, and each point has
 * answerList of AnswerListBean. TopicColumnContentBean, ImageAndTextBean and QuestionsFileUrlBean
 * are extra shapes; SuCaiBean types its content field as TopicColumnContentBean.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import java.util.List;

public class JiaoxueDetailsListBean {

    public Integer code;
    /**
     * Object, so the DataBean tree below is not reached through this field's type and the caller
     * must convert it.
     */
    public Object data;
    public String msg;

    public static class DataBean {

        public String backgroundimage;
        public String backgroundmusic;
        public String name;
        public String teachingplan;
        public List<ColumnListBean> columnList;
        public String topicUseRecord;
    }

    public static class ColumnListBean {

        public String type;
        public String brandName;
        public String campusName;
        public String id;
        public String name;
        public String updateTime;
        /**
         * Untyped; TopicColumnContentBean is the matching shape, as SuCaiBean.content uses, but
         * this field does not bind to it.
         */
        public Object topicColumnContent;
        public String searchValue;
        public String stuOrTea;
        public String topic;
        public String content;
        public String coverimage;
        public String createTime;
        public String filePackage;
        public String sortcode;
        public String delFlag;
        public String deptId;
        public String remark;
        /**
         * Element type is PaintListBean even though the field is named pointList.
         */
        public List<PaintListBean> pointList;

        public String organizationName;
    }

    public static class PaintListBean {

        public String answerType;
        public String answerJson;
        public String columnShowId;
        public String brandName;
        public String campusName;
        public String columnId;
        public String createBy;
        public String createName;
        public String createTime;
        public String delFlag;
        public String deptId;
        public String deptName;
        /**
         * Primitive long, so beforTime and pointTime below read 0 when absent rather than null.
         */
        public long beforTime;
        public String organizationName;

        public String pointId; //采集id
        public String pointType;
        public String questionsFileUrl;//：图片地址
        public String questionsStems;

        public long pointTime;

        public String remark;
        public String searchValue;
        public String updateName;
        public String updateTime;
        public List<AnswerListBean> answerList;
    }

    public static class AnswerListBean {
        /**
         * Starts as a non-null String, so reading it needs no null check unless it is later set to
         * null.
         */
        public String answerFileUrl = "";//图片上传
        public String answerContent;//文本内容
        public String answerImgUrl;
        /**
         * String flag with a default of "0", compared as text rather than as a number or boolean.
         */
        public String isRight = "0";
        /**
         * Client-side selection state, false until set.
         */
        public boolean isSelect = false;//填空题，选择题，学生是否选择了答案
        /**
         * Primitive int, so an absent id reads 0.
         */
        public int answerId;
        public String brandName;
        public String campusName;
        public String createBy;
        public String createName;
        public String createTime;
        public String delFlag;
        public String deptId;
        public String deptName;
        public String organizationName;
        public String pointId;
        /**
         * String here, while PaintListBean.pointTime is a long, so comparing the two needs a
         * conversion.
         */
        public String pointTime;
        public String remark;
        public String searchValue;
        public String updateName;
        public String updateTime;
        public String answerJson;
    }

    public static class TopicColumnContentBean {

        public String title;
        public String backgroundImage;
        public ImageAndTextBean imageAndText;
        public String uploadContent;
        /**
         * Starts as a non-null String, like answerFileUrl above.
         */
        public String coverImage = "";
        /**
         * Holds a list alongside the single imageAndText above; both can be set independently.
         */
        public List<ImageAndTextBean> imageAndTexts;
    }

    public static class ImageAndTextBean {

        public String text;
        public List<String> images;
    }

    public static class QuestionsFileUrlBean {
        public String url;
        public Integer type;
    }
}
