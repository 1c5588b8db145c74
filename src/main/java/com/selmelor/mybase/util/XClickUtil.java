/*
 * Rejects repeated taps using one static record of the last accepted click time and view id,
 * shared by all views. A click on a view with a different id is always accepted and replaces the
 * record. A rejected click leaves the record alone, so with 1000 ms, taps on one view at 0, 600
 * and 1100 ms give false, true, false.
 */
package com.selmelor.mybase.util;

import android.view.View;

public class XClickUtil {
    private static long mLastClickTime;
    private static int mLastClickViewId;
    //默认时间间隔1s
    public final static long intervalMillis = 1000L;
    /**
     * 判断快速双击  默认1s钟2次之内算快速双击
     */
    public static boolean isFastDoubleClick(View view){
        return isFastDoubleClick(view, intervalMillis);
    }

    /**
     * 判断快速双击
     */
    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        int viewId = view.getId();
        long time = System.currentTimeMillis();
        long timeInterval = Math.abs(time - mLastClickTime);
        // xxx毫秒内同一个View点击属于重复点击
        if (timeInterval < intervalMillis && viewId == mLastClickViewId) {
            return true;
        }
        mLastClickTime = time;
        mLastClickViewId = viewId;
        return false;
    }
}
