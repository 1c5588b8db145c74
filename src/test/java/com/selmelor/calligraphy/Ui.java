package com.selmelor.calligraphy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.util.TokenUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the calligraphy tests do on the phone: start logged in, open routes, tap, read lists and toasts. */
public final class Ui {

    private Ui() {
    }

    /** The admin stand-in at its seed, a teacher logged in, a fresh event bus (a new process has one). */
    public static AdminServer start() throws ReflectiveOperationException {
        AdminServer admin = Host.freshAdmin();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // logged in as the seed's teacher (user 1): the session login leaves in the stand-in and the token it keeps
        if (admin.where("session", x -> x.get("token").getAsString().equals("seed-token-1")).isEmpty()) {
            com.google.gson.JsonObject session = new com.google.gson.JsonObject();
            session.addProperty("token", "seed-token-1");
            session.addProperty("userId", "1");
            admin.insert("session", session);
        }
        TokenUtil.saveToken("seed-token-1");
        // the microphone was allowed when the app first asked
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        return admin;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a route as the app does (ARouter, from this test's Application) and starts the screen. */
    public static Activity open(String route) {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return next();
    }

    /** Waits for a screen to be asked for (by any screen or by ARouter) and starts it, as the phone would. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the toast shown last (ToastUtils puts it in a view of its own). */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<TextView> texts = new ArrayList<>();
        textViews(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Answers the camera the screen opened (PictureSelector, request 188) with the photo taken. */
    public static void pickPhoto(Activity screen, java.io.File photo) {
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue("no camera was opened", asked != null && asked.requestCode == 188);
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(photo.getAbsolutePath());
        m.setRealPath(photo.getAbsolutePath());
        m.setFileName(photo.getName());
        m.setMimeType("image/jpeg");
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(m))));
        idle();
    }

    /** Lays the screen out on a phone-sized window so that lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The bound row of the list at the position (after a layout pass). */
    public static View row(RecyclerView list, int position) {
        Host.waitFor(() -> {
            layout(list.getRootView());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the list with the id under root to hold n rows of data, and returns it. */
    public static RecyclerView list(View root, int id, int n) {
        Host.waitFor(() -> {
            View v = root.findViewById(id);
            return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().size() >= n;
        });
        return root.findViewById(id);
    }

    /** Host.waitFor that also lets the phone's clock run (FileDownloader posts its callbacks with a delay). */
    public static void waitWithClock(BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
