/*
 * One process-wide stack of activities. push adds an activity and remove drops one.
 * finishAllActivity pops every entry, finishes each one that is not already finishing, and leaves
 * the stack empty. Entries stay referenced here until one of these drops them.
 */
package com.nortaro.module_caiwu;

import android.app.Activity;

import java.util.Stack;

/**
 * 选课、选试听课时打开的界面，选好后一起关闭
 */
public class ActivityCaiwuManager {

    private static final ActivityCaiwuManager manager = new ActivityCaiwuManager();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityCaiwuManager getManager() {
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
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
