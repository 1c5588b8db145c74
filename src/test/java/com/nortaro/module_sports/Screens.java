package com.nortaro.module_sports;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;

import com.nortaro.host.Host;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** What the assessment tests do on the screens: tap, type, read, find a list row by its text. */
final class Screens {

    private Screens() {
    }

    /** Screens of earlier tests stay registered on the default bus; each test starts with a new one. */
    static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; the main looper runs before and after, as between two taps of a person (page turns settle). */
    static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the latest toast, a plain one or one with its own view (as the base screens show them). */
    static String toast() {
        idle();
        String text = ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (text == null && latest != null && latest.getView() != null) {
            text = firstText(latest.getView());
        }
        return text;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Lays the screen out at the phone's size, as a frame on the phone would. */
    static void layout(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** The list row (in any list under root) showing the text, or null. */
    static View row(View root, String text) {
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
        layout(a.getWindow().getDecorView());
        return row(a.getWindow().getDecorView(), text);
    }

    /** Waits for the row to be listed and taps it. */
    static void tapRow(Activity a, String text) {
        Host.waitFor(() -> row(a, text) != null);
        tap(row(a, text));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The view of the test step (a fragment of the test screen's pager) of the given kind. */
    static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no step " + type.getSimpleName());
    }

    /** The list row under root showing the text, scrolling the lists under root to it when needed. */
    static View rowIn(View root, String text) {
        layout(root.getRootView());
        View found = row(root, text);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                layout(root.getRootView());
                found = row(root, text);
            }
        }
        return found;
    }

    private static void lists(View root, java.util.List<RecyclerView> out) {
        if (root instanceof RecyclerView) out.add((RecyclerView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) lists(((ViewGroup) root).getChildAt(i), out);
        }
    }

    /** Types into the entry field of the target row with the given name. */
    static void enter(View step, String target, String value) {
        Host.waitFor(() -> rowIn(step, target) != null);
        type((EditText) rowIn(step, target).findViewById(R.id.etInput), value);
    }

    /** The popup showing on top of the screen, or null. */
    static BasePopupView popup(Activity a) {
        layout(a.getWindow().getDecorView());
        java.util.List<BasePopupView> shown = new java.util.ArrayList<>();
        all(a.getWindow().getDecorView(), BasePopupView.class, shown);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static <T> void all(View root, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(root) && root.isShown()) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), type, out);
        }
    }

    /** The first view showing exactly the text under root, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the popup showing the text. */
    static void pick(Activity a, String text) {
        Host.waitFor(() -> popup(a) != null && row(popup(a), text) != null);
        tap(row(popup(a), text));
    }

    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a photo place and hands back that picture as the picker does after its crop. */
    static void pickPhoto(Activity screen, View place, String path) {
        tap(place);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCutPath(path);
        media.setCut(true);
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
