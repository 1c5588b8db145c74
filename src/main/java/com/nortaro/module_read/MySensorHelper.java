/*
 * Maps raw sensor angles to a requested screen orientation on the held activity. The weak
 * reference lets a destroyed activity be collected even while the listener is still enabled.
 */
package com.nortaro.module_read;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

/**
 * 让界面跟随手机的方向传感器横竖屏切换（基类把界面锁在打开时的方向）。
 * 创建即开始监听，界面销毁时调用disable()
 */
public class MySensorHelper extends OrientationEventListener {

    private final WeakReference<Activity> mActivity;

    public MySensorHelper(Activity activity) {
        super(activity);
        mActivity = new WeakReference<>(activity);
        enable();
    }

    /**
     * orientation为手机顺时针转过的角度，0竖屏，90、270横屏；只在接近这几个角度时切换
     */
    @Override
    public void onOrientationChanged(int orientation) {
        Activity activity = mActivity.get();
        // ORIENTATION_UNKNOWN is reported when the device lies close to flat.
        if (activity == null || orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Angles outside these bands, such as 45 or 180, request nothing and keep the current
        // orientation; reverse portrait is never requested.
        if (orientation < 30 || orientation > 330) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation > 60 && orientation < 120) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 240 && orientation < 300) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
