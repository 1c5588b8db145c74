package com.nortaro.aie_teacher.huihua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.util.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the colouring tests do on the phone: start logged in, open screens, tap lists and views, read toasts. */
final class Screens {

    private Screens() {
    }

    /** The admin stand-in at its seed, the seed's teacher logged in, a fresh event bus (a new process has one). */
    static AdminServer start() throws ReflectiveOperationException {
        AdminServer admin = Host.freshAdmin();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        return admin;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen this one started last, started as the phone would, once it has been asked for. */
    static Activity next(Activity from) {
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Host.next(from);
    }

    /** Taps row i of the list once the list shows it. */
    static void tapRow(RecyclerView list, int i) {
        Host.waitFor(() -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
    }

    /** A finger down and up at a point of the view. */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The text of the latest toast (the app's toasts have their own view). */
    static String toast() {
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
