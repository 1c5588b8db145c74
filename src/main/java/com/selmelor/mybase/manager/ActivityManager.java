/*
 * Singleton stack of activities that callers add with push and drop with remove, kept apart from
 * the app-wide stack so that one flow can be closed at once.
 */
package com.selmelor.mybase.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 一组连续打开的界面，完成流程时一起关闭（与ActivityStackManager分开）
 */
public class ActivityManager {

    private static final ActivityManager manager = new ActivityManager();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getManager() {
        return manager;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭加入过的所有界面
     */
    public void finishAllActivity() {
        // Pops from the top, so the latest pushed finishes first; activities already finishing are
        // simply dropped.
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
