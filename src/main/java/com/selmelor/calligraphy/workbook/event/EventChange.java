/*
 * Event payload holding an int change code plus either a font name or an Activity; whichever
 * constructor is used leaves the other field null.
 */
package com.selmelor.calligraphy.workbook.event;

import android.app.Activity;

public class EventChange {

    public int fontChange;
    public String fontName;

    public Activity mActivity;

    public EventChange(int fontChange, String fontName) {
        this.fontChange = fontChange;
        this.fontName = fontName;
    }

    public EventChange(int fontChange, Activity mActivity) {
        this.fontChange = fontChange;
        this.mActivity = mActivity;
    }
}
