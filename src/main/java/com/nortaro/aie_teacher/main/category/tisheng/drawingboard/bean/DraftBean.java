/*
 * Holds one saved drawing draft for a list. The image path and save time are fixed at construction
 * and exposed only by getters, while checked and opened are public flags that callers can change
 * in place.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean;

/**
 * 草稿：图片文件路径、保存时间、是否被勾选(删除用)；opened 记是否为画板上打开着的草稿(列出草稿时都为 false)
 */
public class DraftBean {
    private String imgUrl;
    private String date;
    public boolean checked;
    public boolean opened;

    public DraftBean(String imgUrl, String date, boolean checked, boolean opened) {
        this.imgUrl = imgUrl;
        this.date = date;
        this.checked = checked;
        this.opened = opened;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDate() {
        return date;
    }

    public boolean isChecked() {
        return checked;
    }
}
