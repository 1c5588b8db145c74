package com.nortaro.module_art_image;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.Host;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the art screens' tests do: tap, find by text, read toasts, follow ARouter to the next screen, go offline. */
public final class ArtScreens {

    private ArtScreens() {
    }

    /** A new default EventBus: screens of earlier tests stay registered on the old one. */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Lays the window out as a phone frame would, then taps the view. */
    public static void tap(View view) {
        layout(view.getRootView());
        idle();
        if (!view.performClick()) throw new AssertionError("tap did nothing: " + view);
        idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first shown view under root showing exactly the text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withText(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        return withText(a.getWindow().getDecorView(), text);
    }

    /** Waits for the text, then taps the list row (or the list item of a ListView) that shows it. */
    public static void tapRow(Activity a, String text) {
        Host.waitFor(() -> withText(a, text) != null);
        View row = withText(a, text);
        while (!(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, position);
            idle();
        } else {
            tap(row);
        }
    }

    /** The text of the last toast (the app's toasts show it in a view of their own). */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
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

    /** Waits for the screen that ARouter opens without a context (on the application) and starts it, as the phone would. */
    @SuppressWarnings("unchecked")
    public static Activity routed() {
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the body with the admin server unreachable (the kept connections dropped). */
    public static void offline(Runnable body) {
        ((okhttp3.OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            body.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
