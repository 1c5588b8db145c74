/*
 * Holds one download record: the id LessonDownloadUtils assigns, the lesson id and the version
 * code. The id is a boxed Long, so it stays null until add sets it.
 */
package com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson;

/**
 * 已下载的课题：课题id和下载的版本
 */
public class LessonDownloadEntity {
    private Long id;
    private int lessonId;
    private int versionCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
