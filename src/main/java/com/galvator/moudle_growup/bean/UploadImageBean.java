/*
 * Groups an id, a list of image strings, the description text and a performanceImgVideo string for
 * one upload.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class UploadImageBean {
    public Integer id;
    public List<String> commentImages;
    /**
     * 	学生表现描述
     */
    public String commentText;
    public String performanceImgVideo;
}
