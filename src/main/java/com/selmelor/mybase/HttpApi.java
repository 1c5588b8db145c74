/*
 * Builds share-page addresses by appending a page name and query parameters to SHARE_URL.
 * Arguments are concatenated exactly as given, with no encoding, so a null argument becomes the
 * text "null". Only shareSportReport checks its input.
 */
package com.selmelor.mybase;

import android.text.TextUtils;

/**
 * 分享出去的H5页面地址
 */
public class HttpApi {

    private static final String SHARE_URL = "http://share.example/admin-run/api/";

    /**
     * 体测报告，id为空时返回空串（不能分享）
     */
    public static String shareSportReport(String id) {
        // TextUtils.isEmpty is true for both null and "", so either gives an empty result.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return SHARE_URL + "sportReportShare.html?id=" + id;
    }

    /**
     * 二维码的内容
     */
    public static String erweimaAddress(String id) {
        return SHARE_URL + "erweima.html?id=" + id;
    }

    /**
     * 校区品牌介绍
     */
    public static String brandJieshao(String campusId) {
        return SHARE_URL + "brandShare.html?campusId=" + campusId;
    }

    /**
     * 成长记录
     */
    public static String shareGrowUp(String userId, String campusId, String id) {
        // For example, userId u1, campusId c2 and id 3 give
        // growupShare.html?userId=u1&campusId=c2&id=3 after the base.
        return SHARE_URL + "growupShare.html?userId=" + userId + "&campusId=" + campusId + "&id=" + id;
    }

    /**
     * 学员作业
     */
    public static String shareStudentHomework(String userId, String campusId, String id) {
        return SHARE_URL + "homeworkShare.html?userId=" + userId + "&campusId=" + campusId + "&id=" + id;
    }

    /**
     * 营销视频，shareSign为保存的分享方式
     */
    public static String shareVideo(String userId, String campusId, String shareSign, String videoId) {
        // shareSign goes into the query as the sign parameter; videoId keeps its own name.
        return SHARE_URL + "videoShare.html?userId=" + userId + "&campusId=" + campusId
                + "&sign=" + shareSign + "&videoId=" + videoId;
    }

    /**
     * 艺术视频
     */
    public static String shareVideoArt(String userId, String campusId, String shareSign, String videoId) {
        return SHARE_URL + "artVideoShare.html?userId=" + userId + "&campusId=" + campusId
                + "&sign=" + shareSign + "&videoId=" + videoId;
    }
}
