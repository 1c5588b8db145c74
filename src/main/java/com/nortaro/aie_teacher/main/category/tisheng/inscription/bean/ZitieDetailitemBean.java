/*
 * Holds one entry of a copybook detail list: a large image address and a thumbnail address, a
 * width and a height, text content, and a selection flag. It implements Serializable, so instances
 * can be passed as Serializable extras or saved with Java serialization; every field is a String,
 * int or boolean.
 */
package com.nortaro.aie_teacher.main.category.tisheng.inscription.bean;

import java.io.Serializable;

public class ZitieDetailitemBean implements Serializable {

    // 字帖 图片 大图地址
    private String _image;
    /**
     * width and height are plain ints and stay 0 until set, so code that divides by them should
     * check for that.
     */
    private int width;
    private String content;
    private int height;
    /**
     * The per-item selection flag starts false and changes only through setSelect.
     */
    private boolean isSelect = false;
    // 字帖 图片 小图地址
    private String _thumb;

    /**
     * The accessors keep the leading underscore of the _thumb and _image field names, giving
     * get_thumb and get_image.
     */
    public String get_thumb() {
        return _thumb;
    }

    public void set_thumb(String _thumb) {
        this._thumb = _thumb;
    }

    public String get_image() {
        return _image;
    }

    public void set_image(String _image) {
        this._image = _image;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
