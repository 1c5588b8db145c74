/*
 * Adds a helper that dims or restores the host activity's window by changing its alpha.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类在构造时设置activity，显示时把窗口调暗，关闭时恢复
 */
public class BasePopupWindow extends PopupWindow {

    protected Activity activity;

    /**
     * 设置activity窗口的透明度，1为不透明
     */
    public void darkenBackgroud(Activity activity, float alpha) {
        // Takes the window's current attributes so only alpha changes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
