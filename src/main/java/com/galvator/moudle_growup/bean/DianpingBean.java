/*
 * Response holding a list of records, each with student, teacher and course labels, a voice or
 * text evaluation, its replies and a list of media items. HistoryAdapter decides what to show from
 * performanceImgVideo ("0" voice, "1" text), audioTime, replyList and recordImgvideo.
 * RecordImgvideoBean and ReplyItemBean are the nested item types.
 */
package com.galvator.moudle_growup.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评
 */
public class DianpingBean {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String className;
        public String courseName;

        public String teacherEvaluate;
        public String createtime;

        /**
         * Starts as an empty list instead of null; HistoryAdapter shows only its first element
         * unless showAll is true.
         */
        public List<ReplyItemBean> replyList = new ArrayList<>();

        /**
         * 展开或收起
         */
        public boolean showAll = false;

        public String updateTime;

        public String teacherName;
        public String studentPhoto;

        /**
         * HistoryAdapter cuts this text at its first dot and parses the rest as an integer, so
         * "12.7" is shown as 12.
         */
        public String audioTime;
        public String bgmUrl;
        public String classPerformance;
        public String performanceImgVideo;
        /**
         * Read by HistoryAdapter to set the play button's selected state, so the flag has to be
         * kept in step with playback by whoever changes it.
         */
        public boolean isPlayed;
        public String studentName;
        public String teacherPhoto;
        public String id;
        public String isDel;
        public String isEvaluate;
        public String campusName;
        /**
         * Starts as an empty list; HistoryAdapter loops over it without a null check, and its
         * share button reads element 0.
         */
        public List<RecordImgvideoBean> recordImgvideo = new ArrayList<>();


    }

    public static class RecordImgvideoBean {

        public String createtime;
        public String id;
        public String isDel;
        public String recordImg;
        public String recordVideo;
        //1视频 2图片 3音频
        public String type;
        public String updateTime;
    }



    /**
     * One reply. talkerName, content and the id strings default to "" so they bind as empty text
     * when left unset, and talkerType defaults to "1".
     */
    public static class ReplyItemBean{
        public String createBy;
        public String createTime;
        public String updateName;
        public String createName = "";
        public String updateTime;
        public String recordId = "";
        public Integer replyId;
        public String talkerId = "";
        public String talkerName = "";
        /**
         * 1-老师 2-家长
         */
        public String talkerType = "1";
        public String content = "";
        public String deptName;
        public String organizationName;
        public String brandName;
        public String campusName;
        public String searchValue;
        public String remark;
    }
}
