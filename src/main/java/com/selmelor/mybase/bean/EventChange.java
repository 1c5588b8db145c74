/*
 * Carries a font change value plus either a font name or an Activity; each constructor sets one of
 * the two and leaves the other null.
 */
package com.selmelor.mybase.bean;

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
