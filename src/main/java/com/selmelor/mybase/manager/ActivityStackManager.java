/*
 * Singleton stack of activities: push adds on top, remove drops the first equal entry, and
 * finishAllActivity empties it.
 */
package com.selmelor.mybase.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 所有打开的界面的栈，基类在创建和销毁时维护
 */
public class ActivityStackManager {

    private static final ActivityStackManager manager = new ActivityStackManager();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStackManager getManager() {
        return manager;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有界面
     */
    public void finishAllActivity() {
        // Newest first; isFinishing skips activities already closing so finish is not called
        // twice, yet they still leave the stack.
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
