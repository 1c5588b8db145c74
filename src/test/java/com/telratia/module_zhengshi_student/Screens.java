package com.telratia.module_zhengshi_student;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the student tests do on the screens: log in, tap, type, read, find list rows, pick in pickers. */
final class Screens {

    private Screens() {
    }

    /**
     * The admin stand-in reset to its seed. Under Robolectric's class loader the seed folder is found twice and
     * every seed row loaded twice; the copies are dropped here (nothing to drop once the stand-in finds it once).
     */
    static AdminServer freshAdmin() {
        AdminServer admin = Host.freshAdmin();
        for (List<JsonObject> rows : admin.tables.values()) {
            List<String> seen = new ArrayList<>();
            for (JsonObject row : new ArrayList<>(rows)) {
                if (seen.contains(row.toString())) rows.remove(row);
                else seen.add(row.toString());
            }
        }
        return admin;
    }

    /** How many students of a type ("0" prospective, "1" trial, "2" formal) the admin stand-in holds. */
    static int count(AdminServer admin, String type) {
        return admin.where("student", s -> type.equals(s.get("type").getAsString())).size();
    }

    /** A fresh bus, and a teacher logged in at the central campus. */
    static void login() throws ReflectiveOperationException {
        // screens of earlier tests stay registered on the default bus; each test starts with a new one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("token-student");
        UserInfoUtil.saveCampusId("101");
        UserInfoUtil.saveCampusName("中心校区");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        idle();
        // a radio button is checked by the tap; it has no click listener of its own
        assertTrue(view.performClick() || view instanceof android.widget.CompoundButton);
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the last view on the screen showing exactly the text (a popup's button). */
    static void tap(Activity a, String text) {
        List<View> found = new ArrayList<>();
        Host.waitFor(() -> {
            layout(a.getWindow().getDecorView());
            found.clear();
            collect(a.getWindow().getDecorView(), text, found);
            return !found.isEmpty();
        });
        tap(found.get(found.size() - 1));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the toast shown last (ToastUtils puts it in a view of its own). */
    static String toast() {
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

    /**
     * Opens a route as the app does (ARouter) and starts the screen it names. ARouter keeps the first test's
     * Application once initialised, so the route is followed from this test's Application.
     */
    static Activity open(Postcard route) {
        Application app = RuntimeEnvironment.getApplication();
        route.navigation(app);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the screen the given screen asked for last, as the phone would. */
    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        assertTrue("no screen was started", intent != null);
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The list row under root showing the text, or null. */
    static View row(View root, String text) {
        layout(root.getRootView());
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        if (root instanceof ViewGroup) {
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

    /** Waits for the row to be listed and taps it (or its child view). */
    static void tapRow(Activity a, String text, int childId) {
        Host.waitFor(() -> row(a, text) != null);
        View row = row(a, text);
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Sets the wheels of the picker dialog shown last and taps its button (the built-in "确定" or the given one). */
    static void pick(String button, int... values) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        List<View> found = new ArrayList<>();
        collect(root, button, found);
        tap(found.get(0));
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
