/*
 * Plain holder for a saved item's name, content and source.
 */
package com.selmelor.calligraphy.workbook.bean;

public class ZitieSaveBean {
    public String name;

    public String content; // 内容

    public String source; // 来源
}
