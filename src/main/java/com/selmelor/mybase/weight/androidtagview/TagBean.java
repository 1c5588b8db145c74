/*
 * Plain holder for a tag's display text and id.
 */
package com.selmelor.mybase.weight.androidtagview;

/**
 * 一个标签：显示的文字和id
 */
public class TagBean {
    public String text;
    public int id;

    public TagBean(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
