package com.selmelor.calligraphy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.util.TokenUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** What the calligraphy tests do on the phone: start it at the improve tab's calligraphy tiles, wait for what the
 *  screen shows, read views and toasts. */
public final class Ui {

    private Ui() {
    }

    /** The admin stand-in at its seed, with the seed's teacher logged in before (the app keeps the session's token). */
    public static AdminServer start() {
        AdminServer admin = Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        return admin;
    }

    /** The app started again after a login: the main screen, the improve tab, swiped up until the calligraphy tile shows. */
    public static Device tile(String name) {
        Device phone = new Device();
        phone.launch();
        phone.tap("提升");
        waitShows(phone, "美术专区");
        for (int i = 0; i < 3 && !shows(phone, name); i++) phone.swipe("up", null);
        phone.tap(name);
        return phone;
    }

    /** Whether a view with that id name or text is on the screen in front (its dialogs and popups first). */
    public static boolean shows(Device phone, String name) {
        return phone.shows(name);
    }

    /** Lets the phone's clock run until the view shows (downloads and players post with a delay). */
    public static void waitShows(Device phone, String name) {
        waitWithClock(() -> shows(phone, name));
    }

    public static String text(Device phone, String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Device phone, String name) {
        return (T) phone.find(name);
    }

    /** The text of the toast shown last (ToastUtils puts it in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<TextView> texts = new ArrayList<>();
        textViews(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    public static void waitToast(String text) {
        waitWithClock(() -> text.equals(toast()));
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Host.waitFor that also lets the phone's clock run. */
    public static void waitWithClock(java.util.function.BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The network drops (the kept connections go and nothing answers) while the action runs, then comes back. */
    public static void offline(Runnable action) {
        ((okhttp3.OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            action.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
