package com.selmelor.module_jiameng;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nortaro.host.Host;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the franchise tests do on the screens: log in, tap, type, read, find a list row by its text. */
final class Screens {

    private Screens() {
    }

    /** A new bus (screens of earlier tests stay registered on the old one) and the seed's teacher logged in. */
    static void login() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        user.realName = "王老师";
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusName("中心校区");
    }

    /** Starts the screen the given one asked for, as the phone would (see start). */
    static Activity next(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return start(intent);
    }

    /**
     * Starts a screen and lays it out before any answer from the server is handled: on a phone the first frame (which
     * makes a pager's pages) comes long before the network does. The screen's first requests wait until then.
     */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        CountDownLatch firstFrame = new CountDownLatch(1);
        ExecutorService held = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "held-io");
            t.setDaemon(true);
            return t;
        });
        held.execute(() -> {
            try {
                firstFrame.await();
            } catch (InterruptedException ignored) {
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held));
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            layout(a.getWindow().getDecorView());
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            firstFrame.countDown();
        }
    }

    /** A person's pause between two taps (the picture selector ignores a second start within 800 ms of the clock). */
    static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the last view on the screen showing exactly the text (a popup's button). */
    static void tap(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** The view with the id once the screen is laid out (pages of a pager appear on layout). */
    static View find(Activity a, int id) {
        idle();
        layout(a.getWindow().getDecorView());
        settle(a.getWindow().getDecorView());
        layout(a.getWindow().getDecorView());
        return a.findViewById(id);
    }

    /** Ends the page turns of the pagers under view, as their animation would. */
    private static void settle(View view) {
        if (view instanceof ViewPager2) {
            ((ViewPager2) view).setCurrentItem(((ViewPager2) view).getCurrentItem(), false);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) settle(((ViewGroup) view).getChildAt(i));
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<View> texts = new ArrayList<>();
        collect(toast.getView(), null, texts);
        return texts.isEmpty() ? null : ((TextView) texts.get(0)).getText().toString();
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

    /** The text views under view showing exactly the text (any text when it is null). */
    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && (text == null || view.isShown() && ((TextView) view).getText().toString().equals(text))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** The list item (a direct child of its list) holding the view that shows exactly the text. */
    static View item(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        idle();
        layout(a.getWindow().getDecorView());
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.get(0);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Answers the screen the given one opened for a result with what that screen set when it finished. */
    static void answer(Activity from, Activity opened) {
        shadowOf(from).receiveResult(lastAsked(from).intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Answers the screen's last request for a result with the given data, as the picker it opened does. */
    static void answer(Activity from, Intent data) {
        shadowOf(from).receiveResult(lastAsked(from).intent, Activity.RESULT_OK, data);
    }

    /** The last screen started for a result (the list also holds the screens started without one). */
    private static ShadowActivity.IntentForResult lastAsked(Activity from) {
        ShadowActivity.IntentForResult last = null;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) if (next.requestCode >= 0) last = next;
        assertTrue("no screen was started for a result", last != null);
        return last;
    }
}
