package com.galvator.moudle_growup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nortaro.host.Host;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the growth record tests do on the screens: sign in, tap, type, read, find a row by its text, pick media. */
final class Screens {

    private Screens() {
    }

    /** Signed in as the seed's teacher (王老师, user 1) in the campus 101, with the given role. */
    static void signIn(String roleType) throws ReflectiveOperationException {
        // screens of earlier tests stay registered on the default bus; each test starts with a new one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        user.photo = "avatar/1.png";
        user.roleType = roleType;
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        UserInfoUtil.saveCampusName("中心校区");
    }

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /**
     * Starts the screen that the given screen asked for last, as Host.next does, keeping it to be destroyed after the
     * test (screens that listen for the picture preview's broadcasts stop listening when destroyed).
     */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(type, intent));
    }

    static Activity start(ActivityController<? extends Activity> controller) {
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Destroys the screens started through next and start, as the phone does once they are left. */
    static void destroyStarted() {
        for (ActivityController<? extends Activity> controller : STARTED) controller.pause().stop().destroy();
        STARTED.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; the main looper runs before and after, as between two taps of a person. */
    static void tap(View view) {
        idle();
        view.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the last toast (the app's toasts show it in a view of their own). */
    static String toast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the screen out, as a frame on the phone would. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown list row (a direct child of a list under root) showing the text, or null. */
    static View row(View root, String text) {
        layout(root.getRootView());
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** Waits for the row to be listed and gives it back. */
    static View waitRow(Activity a, String text) {
        Host.waitFor(() -> row(a, text) != null);
        return row(a, text);
    }

    /** The text of the view with the id in the row showing rowText, or null while no such row is shown. */
    static String rowText(Activity a, String rowText, int id) {
        View row = row(a, rowText);
        return row == null ? null : text(row, id);
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A file in the app's cache, as a picked photo, video or recording would be. */
    static File file(String name, String content) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    static LocalMedia media(File f, String mimeType) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setFileName(f.getName());
        m.setMimeType(mimeType);
        return m;
    }

    /** Answers the picture selector the screen opened, as the selector does. */
    static void pick(Activity screen, int requestCode, LocalMedia... picked) {
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picked))));
        idle();
    }
}
