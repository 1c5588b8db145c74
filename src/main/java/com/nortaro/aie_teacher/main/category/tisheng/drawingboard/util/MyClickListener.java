/*
 * Touch listener that tells single taps from double taps by counting finger lifts. The first lift
 * starts a 300ms timer that reports a single tap. A second lift before the timer runs cancels it
 * and reports a double tap. Both callbacks run on the main thread.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * 区分单击和双击：抬起后 300ms 内再抬起一次算双击，否则算单击
 */
public class MyClickListener implements View.OnTouchListener {
    private static final int TIMEOUT = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MyClickCallBack callBack;
    private int clickCount = 0;
    private final Runnable single = new Runnable() {
        @Override
        public void run() {
            clickCount = 0;
            callBack.oneClick();
        }
    };

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickCount++;
            if (clickCount == 1) {
                // The single-tap report is delayed so that a second lift can still cancel it.
                handler.postDelayed(single, TIMEOUT);
            } else {
                handler.removeCallbacks(single);
                clickCount = 0;
                callBack.doubleClick();
            }
        }
        // Consumes every touch event, so the view's own click handling does not run.
        return true;
    }
}
