package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.selmelor.mybase.util.TokenUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** The steps the teaching and improve tests take on the phone, and what its screens show. */
public final class Ui {

    private Ui() {
    }

    /** The seed teacher, logged in earlier: the app keeps the token and its next start opens the main screen. */
    public static void openMain(Device phone) {
        TokenUtil.saveToken("seed-token-1");
        phone.launch();
    }

    /** The teaching tab's first course level, then the lesson of that name. */
    public static void lesson(Device phone, String name) {
        waitShows(phone, "创意美术 一级");
        phone.tap("创意美术 一级");
        waitShows(phone, name);
        phone.tap(name);
        waitShows(phone, "颜色歌");
    }

    /** The improve tab, swiped up (or back down) until the tile shows, and the tile tapped. */
    public static void tile(Device phone, String name) {
        phone.tap("提升");
        waitShows(phone, "tvSourceTitle");
        for (int i = 0; i < 4 && !shows(phone, name); i++) phone.swipe("up", null);
        for (int i = 0; i < 4 && !shows(phone, name); i++) phone.swipe("down", null);
        phone.tap(name);
    }

    /** Whether the screen in front shows a view of that name (id, text, or a text holding it). */
    public static boolean shows(Device phone, String name) {
        return phone.shows(name);
    }

    /** Waits until the screen in front shows it. */
    public static void waitShows(Device phone, String name) {
        waitWithClock(() -> shows(phone, name));
    }

    /** Every text in the view and its children. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append('"').append(((TextView) view).getText()).append("\" ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The text of the latest toast (the app's toasts show it in a view of their own). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        return texts(ShadowToast.getLatestToast().getView()).replace("\"", "").trim();
    }

    /** Waits until the latest toast says the text. */
    public static void waitToast(String text) {
        waitWithClock(() -> text.equals(toast()));
    }

    /** Host.waitFor with the phone's clock running (downloads, players and delayed hand-overs post with a delay). */
    public static void waitWithClock(BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
