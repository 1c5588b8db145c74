/*
 * Holds one selectable entry with a name, id, photo URL and description, and optionally a course
 * id.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class BanjiChooseBean {

    public String name;
    public String id;
    public String photoUrl;
    public String des;
    public String courseId;

    /**
     * This form leaves courseId null.
     */
    public BanjiChooseBean(String name, String id, String photoUrl, String des) {
        this.name = name;
        this.id = id;
        this.photoUrl = photoUrl;
        this.des = des;
    }

    /**
     * Here courseId comes third, before photoUrl. All three are Strings, so swapping them compiles
     * without error and silently mixes up the values.
     */
    public BanjiChooseBean(String name, String id, String courseId, String photoUrl, String des) {
        this.name = name;
        this.id = id;
        this.courseId = courseId;
        this.photoUrl = photoUrl;
        this.des = des;
    }
}
