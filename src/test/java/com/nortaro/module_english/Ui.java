package com.nortaro.module_english;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** What the English test and picture book tests do on the screens: sign in, tap, read texts, rows and toasts. */
public final class Ui {

    private Ui() {
    }

    /**
     * The admin stand-in at its seed and the seed's teacher signed in earlier, on a new event bus: the app's next
     * start opens the main screen.
     */
    public static AdminServer signIn() throws ReflectiveOperationException {
        AdminServer admin = Host.freshAdmin();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        return admin;
    }

    /** The app started on the phone, the improve tab tapped, its list swiped up until the tile shows, the tile tapped. */
    public static Device tile(String name) {
        Device phone = improve(name);
        phone.tap(name);
        return phone;
    }

    /** The app started on the phone, the improve tab tapped and its list swiped up until the tile shows. */
    public static Device improve(String tile) {
        Device phone = new Device();
        phone.launch();
        phone.tap("提升");
        for (int i = 0; i < 3 && !shows(phone, tile); i++) phone.swipe("up", null);
        return phone;
    }

    public static boolean shows(Device phone, String name) {
        return phone.shows(name);
    }

    /** Lets the phone run until the view of that id or text shows. */
    public static void waitShows(Device phone, String name) {
        waitFor(phone, () -> shows(phone, name));
    }

    /** Lets the phone run (a second at a time, its frames drawn) until the condition holds. */
    public static void waitFor(Device phone, java.util.function.BooleanSupplier condition) {
        Host.waitFor(() -> {
            if (condition.getAsBoolean()) return true;
            phone.settle();
            return false;
        });
    }

    /** The text the view of that id (or text) shows. */
    public static String text(Device phone, String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    /** Lets the phone run until a toast says the text. */
    public static void waitToast(Device phone, String text) {
        waitFor(phone, () -> text.equals(phone.toast()));
    }

    /**
     * The admin stand-in at its seed (copies of seed rows dropped: the seed folder may be found twice on the class
     * path), a teacher signed in, a new event bus, and a phone whose player plays every clip for 5 s.
     */
    public static AdminServer start() throws ReflectiveOperationException {
        AdminServer admin = Host.freshAdmin();
        for (List<JsonObject> rows : admin.tables.values()) {
            List<String> seen = new ArrayList<>();
            for (JsonObject row : new ArrayList<>(rows)) {
                if (seen.contains(row.toString())) rows.remove(row);
                else seen.add(row.toString());
            }
        }
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("token-english");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        return admin;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Waits for a view showing exactly the text on the screen (XPopup's popups are on it too) and taps the last one,
     * or the row or button around it that takes the tap.
     */
    public static void tap(Activity a, String text) {
        List<View> found = new ArrayList<>();
        Host.waitFor(() -> {
            found.clear();
            layout(a.getWindow().getDecorView());
            collect(a.getWindow().getDecorView(), text, found);
            return !found.isEmpty();
        });
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    /** The text of the toast shown last (ToastUtils shows it in a view of its own). */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Waits until the toast shown last says the text. */
    public static void waitToast(String text) {
        Host.waitFor(() -> text.equals(toast()));
    }

    /** The shown TextViews under view showing exactly the text. */
    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
