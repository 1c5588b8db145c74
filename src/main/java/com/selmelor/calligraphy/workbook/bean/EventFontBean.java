/*
 * Carries a type code with a work's name, author and body text, all set in one constructor.
 */
package com.selmelor.calligraphy.workbook.bean;

public class EventFontBean {
    public int type;

    public String name;

    public String author; // 作者

    public String body; // 正文

    public EventFontBean(int type, String name, String author, String body) {
        this.type = type;
        this.name = name;
        this.author = author;
        this.body = body;
    }
}
