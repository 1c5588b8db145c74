package com.nortaro.aie_teacher.huihua;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;

/** What the colouring tests do on the phone: open a class's page from the improve tab, touch the page, read it. */
final class Screens {

    private Screens() {
    }

    /** 儿童彩绘 from the improve tab, the class tab of that name, its first class, and the nth page of it. */
    static void page(Device phone, String tab, int nth) {
        Ui.openMain(phone);
        Ui.tile(phone, "儿童彩绘");
        Ui.waitShows(phone, tab);
        phone.tap(tab);
        Ui.waitShows(phone, "iv_item");
        phone.tap("iv_item");
        Ui.waitShows(phone, "image_paint#" + nth);
        phone.tap("image_paint#" + nth);
    }

    /** The picture the editor shows, once its page is loaded. */
    static Bitmap picture(EditSurface surface) {
        Bitmap[] shown = new Bitmap[1];
        Host.waitFor(() -> {
            surface.getBitmap(b -> shown[0] = b);
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The point of the view where the editor shows that part (fx, fy of the width and height) of its page. */
    static float[] at(EditSurface surface, View toolPane, Bitmap shown, float fx, float fy) {
        float scale = Math.min(surface.getWidth() / (float) shown.getWidth(),
                (surface.getHeight() - toolPane.getHeight()) / (float) shown.getHeight());
        float left = (surface.getWidth() - shown.getWidth() * scale) / 2;
        float top = (surface.getHeight() - toolPane.getHeight() - shown.getHeight() * scale) / 2;
        return new float[]{left + shown.getWidth() * fx * scale, top + shown.getHeight() * fy * scale};
    }

    /** A finger down and up at a point of the view. */
    static void touch(View view, float[] at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** A finger drawn from one point of the view to another. */
    static void drag(View view, float[] from, float[] to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }
}
