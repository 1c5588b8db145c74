// Device stand-in: the phone a person uses. It starts the admin server stand-in, lets Robolectric boot the app's own
// Application (HostApp), launches the launcher screen from the manifest, follows the screens the app starts and
// closes (handing a result back to the screen that asked, answering permission requests), draws a frame of what is in
// front after each step of the looper, prints what the screen in front shows (its dialogs and popups first) and takes
// typed actions: tap (also at a point of a view), double tap, long press, drag, draw, type, the keyboard's action
// key, swipe, pick, deny, back, show, wait, quit.
package com.nortaro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

public class Device {

    /** The open screens, the one in front last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** For each screen started for a result: the request, and the screen that asked. */
    private final Map<Activity, Asked> asked = new HashMap<>();
    private boolean denyNext;
    /** When the last tap was, by the wall clock. */
    private long lastTap;
    private Canvas frame;
    private Toast shownToast;
    private final List<String> log = new ArrayList<>();
    /** "name x%,y%": a point of the view. */
    private static final Pattern POINT = Pattern.compile("(.+?)\\s+(\\d+(?:\\.\\d+)?)%,(\\d+(?:\\.\\d+)?)%");

    private static final class Asked {
        final Activity by;
        final Intent intent;

        Asked(Activity by, Intent intent) {
            this.by = by;
            this.intent = intent;
        }
    }

    public Device() {
        // view animations run as the phone draws its frames (frame()), which ends them as a phone does (onAnimationEnd)
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Starts the screen that the manifest names as the launcher, as a tap on the app icon does. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent, null);
        settle();
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /**
     * Lets about a second of device time pass while the app's background work answers (waiting longer while the admin
     * server stand-in is answering), drawing a frame after each
     * step (scrolls and view animations advance while drawing) and following new screens.
     */
    public void settle() {
        pass(1000);
    }

    /** Lets that much device time pass, a frame drawn every 40 ms. */
    private void pass(long ms) {
        for (long i = 0; i < ms / 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(Host.serverBusy() || backgroundBusy() ? 40 : 2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            frame();
            follow();
        }
    }

    private long backgroundCpu;

    /** Whether the app's other threads (requests, decoding, files) used the processor since the last call. */
    private boolean backgroundBusy() {
        java.lang.management.ThreadMXBean threads = java.lang.management.ManagementFactory.getThreadMXBean();
        long cpu = 0;
        for (long id : threads.getAllThreadIds()) {
            if (id != Thread.currentThread().getId()) cpu += Math.max(0, threads.getThreadCpuTime(id));
        }
        boolean busy = cpu - backgroundCpu > 2_000_000L;
        backgroundCpu = cpu;
        return busy;
    }

    /** Draws the windows in front into a bitmap of the screen's size, as the phone does every frame. */
    private void frame() {
        if (frame == null) {
            DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            frame = new Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888));
        }
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            // the frame's time, which the views' animations advance to (the phone's window sets it for each frame)
            Object attached = ReflectionHelpers.getField(windows.get(i), "mAttachInfo");
            if (attached != null) ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
            windows.get(i).draw(frame);
        }
    }

    /** Opens what was started (by a screen or through the Application, as ARouter does) and drops what finished. */
    private void follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            Activity by = current();
            ShadowActivity.IntentForResult request = by == null ? null : shadowOf(by).peekNextStartedActivityForResult();
            if (request != null && request.intent == next) shadowOf(by).getNextStartedActivityForResult();
            Activity asking = request != null && request.intent == next && request.requestCode >= 0 ? by : null;
            if (asking != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                answerPermissions(asking, next);
            } else {
                open(next, asking);
            }
        }
        // as on a phone: the closing screen pauses, the one it uncovers restarts, gets the result it asked for and
        // resumes, then the closing screen stops and is destroyed
        List<ActivityController<? extends Activity>> closing = new ArrayList<>();
        boolean uncovered = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (screen.get().isFinishing() || screen.get().isDestroyed()) {
                screens.remove(i);
                if (!screen.get().isDestroyed()) screen.pause();
                closing.add(screen);
                uncovered |= i == screens.size();
            }
        }
        ActivityController<? extends Activity> front = uncovered && !screens.isEmpty() ? screens.get(screens.size() - 1) : null;
        if (front != null) front.restart();
        for (ActivityController<? extends Activity> screen : closing) handBack(screen.get());
        if (front != null) front.resume();
        for (ActivityController<? extends Activity> screen : closing) {
            if (!screen.get().isDestroyed()) screen.stop().destroy();
        }
    }

    /** A closing screen that was started for a result hands its result to the screen that asked, as the phone does. */
    private void handBack(Activity closing) {
        Asked request = asked.remove(closing);
        if (request == null || request.by.isDestroyed()) return;
        shadowOf(request.by).receiveResult(request.intent, shadowOf(closing).getResultCode(), shadowOf(closing).getResultIntent());
    }

    /** The permission dialog: a person taps "allow" (or "deny" after the deny action); the screen gets the answer. */
    private void answerPermissions(Activity by, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (names == null) names = new String[0];
        int[] results = new int[names.length];
        Arrays.fill(results, denyNext ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
        if (!denyNext) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        log.add("(permission " + (denyNext ? "denied" : "allowed") + ": " + String.join(", ", names) + ")");
        denyNext = false;
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ActivityController<? extends Activity> screen = screens.get(screens.size() - 1);
        screen.pause();
        shadowOf(by).receiveResult(request, Activity.RESULT_OK, answer);
        screen.resume();
    }

    /**
     * Starts the screen the intent names in front of the current one. Another app's screen (none in this build) is
     * left at once, as with the back key: a screen that asked it for a result gets "cancelled".
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity askedBy) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            log.add("(no screen in this build for " + intent + ")");
            if (askedBy != null) shadowOf(askedBy).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> screen = Host.start(type, intent);
        if (below != null) below.stop();
        screens.add(screen);
        if (askedBy != null) asked.put(screen.get(), new Asked(askedBy, intent));
    }

    /** Closes every open screen, as the phone does when the app's process ends (screens unregister their listeners). */
    public void close() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.remove(i);
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowView.setUseRealViewAnimations(false);
    }

    // ---- what the screen shows ----

    /**
     * The windows of the screen in front, topmost first: its dialogs and popups (newest on top), then the screen
     * itself; never a window of a screen behind it or closed.
     */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity activity = current();
        if (activity == null) return out;
        View decor = activity.getWindow().getDecorView();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            View root = all.get(i);
            if (root != decor && root.isShown() && owner(root.getContext()) == activity) out.add(root);
        }
        out.add(decor);
        return out;
    }

    private static boolean popup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Each visible view with an id or a text: id name, type, text ("*" = takes taps), its dialogs and popups first. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (String line : log) out.append(line).append('\n');
        log.clear();
        Activity activity = current();
        if (activity == null) return out.append("(no screen: the app has closed)\n").toString();
        out.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        List<View> windows = windows();
        for (View root : windows) {
            if (root != activity.getWindow().getDecorView()) {
                out.append(popup(root) ? "== popup\n" : "== dialog\n");
            } else if (windows.size() > 1) {
                out.append("== the screen under them\n");
            }
            dump(root, 1, out);
        }
        String toast = toast();
        if (toast != null) out.append("toast: ").append(toast).append('\n');
        return out.toString();
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (!visible(view)) return;
        String id = idName(view);
        String text = text(view);
        int next = depth;
        if (id != null || (text != null && !text.isEmpty())) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (text != null) out.append(" \"").append(text).append('"');
            if (view instanceof TextView && ((TextView) view).getHint() != null && (view instanceof EditText || text.isEmpty())) {
                out.append(" (hint ").append(((TextView) view).getHint()).append(')');
            }
            if (view instanceof Checkable && ((Checkable) view).isChecked()) out.append(" (checked)");
            if (view.isClickable() && view.isEnabled()) out.append(" *");
            out.append('\n');
            next = depth + 1;
        }
        if (view instanceof NumberPicker && ((NumberPicker) view).getDisplayedValues() != null) {
            // a wheel of words: its field shows the index, the person sees the word and the words around it
            NumberPicker wheel = (NumberPicker) view;
            String[] words = wheel.getDisplayedValues();
            int shown = Math.max(0, Math.min(words.length - 1, wheel.getValue() - wheel.getMinValue()));
            out.append("  ".repeat(depth)).append("wheel \"").append(words[shown]).append("\" of ")
                    .append(String.join(" | ", Arrays.asList(words).subList(0, Math.min(words.length, 12))))
                    .append(words.length > 12 ? " ..." : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), next, out);
        }
    }

    /** Shown and on the screen (pages of a pager that are not in front are laid out off the screen). */
    private static boolean visible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The text of a toast shown since the last call (ToastUtils shows its text in a view of its own). */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast == shownToast) return null;
        shownToast = toast;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        List<View> views = new ArrayList<>();
        collect(toast.getView(), views);
        for (View v : views) if (v instanceof TextView) return ((TextView) v).getText().toString();
        return "";
    }

    private static void collect(View view, List<View> out) {
        if (view == null) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // ---- actions ----

    /** The web view that the named view is or holds (a page's container), else null. */
    public WebView webView(String name) {
        return webIn(find(name));
    }

    private static WebView webIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a view of that id name or text is in front. */
    public boolean shows(String name) {
        try {
            find(name);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Lets the phone run until the condition holds (about 20 s of its time at most), else fails showing the screen. */
    public void until(BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) settle();
        if (!condition.getAsBoolean()) throw new AssertionError(screen());
    }

    /**
     * The first visible view, topmost window first, whose id name is the given one, else whose text is it, else whose
     * text holds it; "name#3" is the third of them.
     */
    public View find(String name) {
        int nth = 1;
        int mark = name.lastIndexOf('#');
        if (mark > 0 && name.substring(mark + 1).matches("\\d+")) {
            nth = Integer.parseInt(name.substring(mark + 1));
            name = name.substring(0, mark);
        }
        List<View> views = new ArrayList<>();
        for (View root : windows()) collect(root, views);
        views.removeIf(v -> !visible(v));
        List<List<View>> tiers = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (View v : views) {
            if (name.equals(idName(v))) tiers.get(0).add(v);
            else if (name.equals(text(v))) tiers.get(1).add(v);
            else if (text(v) != null && text(v).contains(name)) tiers.get(2).add(v);
        }
        for (List<View> found : tiers) {
            if (found.size() >= nth) return found.get(nth - 1);
            if (!found.isEmpty()) throw new IllegalArgumentException("only " + found.size() + " views on the screen are called " + name);
        }
        throw new IllegalArgumentException("nothing on the screen is called " + name);
    }

    /** The view of that name, for a finger put on its middle; a view under what is in front there is out of reach. */
    private View reach(String name) {
        View view = find(name);
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        reach(view, name, r.exactCenterX(), r.exactCenterY());
        return view;
    }

    /**
     * As on a phone, a finger on that point of the view's window (x, y in the window) reaches the view only when no
     * window in front takes it (a dialog, or a popup that is modal or lies over the point) and no popup layer over the
     * screen's content covers the point; else the action does nothing and says so.
     */
    private void reach(View view, String name, float x, float y) {
        String cover = cover(view, x, y);
        if (cover != null) throw new IllegalArgumentException(name + " is under " + cover + ", which takes the finger");
    }

    private String cover(View view, float x, float y) {
        View window = view.getRootView();
        Rect at = frame(window);
        for (View top : windows()) {
            if (top == window) break;
            int flags = ((WindowManager.LayoutParams) top.getLayoutParams()).flags;
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (modal || frame(top).contains(at.left + (int) x, at.top + (int) y))) return popup(top) ? "a popup" : "a dialog";
        }
        Rect layer = new Rect();
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent.getId() != android.R.id.content) continue;
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                if (over.isShown() && over.isClickable() && over.getGlobalVisibleRect(layer) && layer.contains((int) x, (int) y)) return "a popup";
            }
        }
        return null;
    }

    /** Where the window lies on the screen, placed by its gravity and offsets as the window manager places it. */
    private static Rect frame(View window) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        Rect out = new Rect();
        Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels), lp.x, lp.y, out);
        return out;
    }

    /**
     * Taps the view, or, when it takes no taps itself, the nearest view around it that does (a button's frame, a list
     * row: a row of a ListView or GridView gets its item click). A disabled view takes the tap and does nothing.
     */
    public void tap(String name) {
        View view = reach(name);
        Activity screen = current();
        if (screen != null && screen.getClass().getName().startsWith("com.luck.picture.lib")) {
            // the picture picker drops a tap within 0.8 s of its last (by the wall clock) as a double tap; a person is slower
            try {
                Thread.sleep(Math.max(0, lastTap + 800 - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        View target = view;
        while (!view.isClickable()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AbsListView) {
                AbsListView list = (AbsListView) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (!(parent instanceof View)) {
                // nothing around it takes clicks: the finger goes down and up on its middle (a picture filled by taps)
                Rect r = new Rect();
                target.getGlobalVisibleRect(r);
                long down = SystemClock.uptimeMillis();
                View window = target.getRootView();
                window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
                settle();
                return;
            }
            view = (View) parent;
        }
        if (!view.isEnabled()) log.add("(" + name + " is disabled)");
        else if (listener(view, "mOnTouchListener") != null) press(view, 0);
        else view.performClick();
        settle();
    }

    /** Two quick taps of a finger on the view (a view that tells one tap from two, such as a draft). */
    public void doubleTap(String name) {
        View view = reach(name);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.isEnabled()) {
            log.add("(" + name + " is disabled)");
        } else {
            press(view, 0);
            press(view, 120);
        }
        settle();
    }

    /** A finger down and up on the middle of the view, given to the view as a phone gives it (its touch listener first). */
    private static void press(View view, long later) {
        long down = SystemClock.uptimeMillis() + later;
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The listener of that kind the view keeps (View.ListenerInfo), or null. */
    private static Object listener(View view, String kind) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return null;
            java.lang.reflect.Field field = listeners.getClass().getDeclaredField(kind);
            field.setAccessible(true);
            return field.get(listeners);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Holds a finger on the view, or on the nearest view around it that listens for that (a list row); where none
     * does, the finger rests on its middle for about a second and lifts (hold to talk).
     */
    public void longPress(String name) {
        View view = reach(name);
        View target = view;
        while (!view.isLongClickable()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AbsListView) {
                AbsListView list = (AbsListView) parent;
                int position = list.getPositionForView(view);
                AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
                if (listener != null) listener.onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (!(parent instanceof View)) {
                // nothing around it takes a long click: a finger held on it (a press-and-hold control), then lifted
                press(target, 0.5f, 0.5f, null);
                return;
            }
            view = (View) parent;
        }
        if (view.isEnabled()) view.performLongClick();
        else log.add("(" + name + " is disabled)");
        settle();
    }

    /** A finger writes a stroke across the view (a writing pad, a canvas): down near its top left, up near its bottom right. */
    public void draw(String name) {
        View view = reach(name);
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        drag(view.getRootView(), r.left + r.width() * 0.25f, r.top + r.height() * 0.25f,
                r.left + r.width() * 0.75f, r.top + r.height() * 0.75f);
        settle();
    }

    /** A finger's tap at a point of the view (x and y in percent of its width and height), on whatever is in front there. */
    public void tapAt(String name, float xPercent, float yPercent) {
        View view = find(name);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * xPercent / 100f, y = at[1] + view.getHeight() * yPercent / 100f;
        reach(view, name, x, y);
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Holds a finger on the view until it lifts (a long press), moves it onto the other view's place and lets go. */
    public void drag(String name, String to) {
        press(reach(name), 0.5f, 0.5f, find(to));
    }

    /**
     * A finger put down at a point of the view, held still for about a second while the device runs, moved across the
     * other view (if any) to its far side in small steps, then lifted.
     */
    private void press(View view, float fx, float fy, View onto) {
        View window = view.getRootView();
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        float x = r.left + r.width() * fx, y = r.top + r.height() * fy;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        pass(1000);
        if (onto != null) {
            // onto the far side of the other view, so that what is dragged passes it
            Rect target = new Rect();
            onto.getGlobalVisibleRect(target);
            float tx = target.exactCenterX() + Math.signum(target.exactCenterX() - x) * target.width() * 0.45f;
            float ty = target.exactCenterY() + Math.signum(target.exactCenterY() - y) * target.height() * 0.45f;
            int steps = 20;
            for (int i = 1; i <= steps; i++) {
                float mx = x + (tx - x) * i / steps, my = y + (ty - y) * i / steps;
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, mx, my, 0));
                // lifted at once at the end: a list's edge scroll would run on every frame while the finger stays there
                if (i < steps) pass(80);
            }
            x = tx;
            y = ty;
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public void type(String name, String text) {
        View view = reach(name);
        if (!(view instanceof EditText)) throw new IllegalArgumentException(name + " takes no text");
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** The keyboard's action key on a field: search, done, go, next, send (its editor action), or enter (a key press). */
    public void key(String name, String action) {
        View view = reach(name);
        if (!(view instanceof TextView)) throw new IllegalArgumentException(name + " takes no keys");
        view.requestFocus();
        List<String> actions = Arrays.asList("go", "search", "send", "next", "done");
        if ("enter".equals(action)) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else if (actions.contains(action)) {
            ((TextView) view).onEditorAction(EditorInfo.IME_ACTION_GO + actions.indexOf(action));
        } else {
            throw new IllegalArgumentException("key <id|text> search|done|go|next|send|enter");
        }
        settle();
    }

    /**
     * Swipes a finger up, down, left or right across the named view's scrolling area (the nearest list, scroll view or
     * pager around it that scrolls that way, else the list row it is in), or across the main scrolling view, by about
     * that area's size, and holds it still before lifting it (no fling). Up shows what is below.
     */
    public void swipe(String direction, String name) {
        int dx = "left".equals(direction) ? -1 : "right".equals(direction) ? 1 : 0;
        int dy = "up".equals(direction) ? -1 : "down".equals(direction) ? 1 : 0;
        if (dx == 0 && dy == 0) throw new IllegalArgumentException("swipe up|down|left|right [id|text]");
        boolean vertical = dy != 0;
        View area;
        Rect line = new Rect();
        if (name == null) {
            area = mainScroller(vertical, vertical ? -dy : -dx);
            if (area == null) throw new IllegalArgumentException("nothing on the screen scrolls that way");
            area.getGlobalVisibleRect(line);
        } else {
            View view = find(name);
            view.getGlobalVisibleRect(line);
            area = view;
            while (!scrolls(area, vertical) && area.getParent() instanceof View) area = (View) area.getParent();
            if (!scrolls(area, vertical)) {
                area = view;
                while (area.getParent() instanceof View && !scrollsAtAll((View) area.getParent())) area = (View) area.getParent();
            }
        }
        Rect bounds = new Rect();
        area.getGlobalVisibleRect(bounds);
        float x = line.exactCenterX(), y = line.exactCenterY();
        float fromX = dx == 0 ? x : bounds.exactCenterX() - dx * bounds.width() * 0.4f;
        float fromY = dy == 0 ? y : bounds.exactCenterY() - dy * bounds.height() * 0.4f;
        if (name != null) reach(area, name, fromX, fromY);
        drag(area.getRootView(), fromX, fromY, fromX + dx * bounds.width() * 0.8f, fromY + dy * bounds.height() * 0.8f);
        settle();
    }

    /** The biggest visible view in reach that can scroll that way (direction 1: towards its end), else that scrolls along that axis. */
    private View mainScroller(boolean vertical, int direction) {
        List<View> views = new ArrayList<>();
        for (View root : windows()) collect(root, views);
        View best = null;
        long bestSize = -1;
        for (View v : views) {
            Rect r = new Rect();
            if (!visible(v) || !scrolls(v, vertical) || !v.getGlobalVisibleRect(r) || cover(v, r.exactCenterX(), r.exactCenterY()) != null) continue;
            boolean can = vertical ? v.canScrollVertically(direction) : v.canScrollHorizontally(direction);
            long size = (long) r.width() * r.height() + (can ? 1L << 40 : 0);
            if (size > bestSize) {
                best = v;
                bestSize = size;
            }
        }
        return best;
    }

    /** A list, scroll view or pager that scrolls along that axis (whether or not it is at its end). */
    private static boolean scrolls(View view, boolean vertical) {
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager layout = ((RecyclerView) view).getLayoutManager();
            return layout != null && (vertical ? layout.canScrollVertically() : layout.canScrollHorizontally());
        }
        if (vertical) return view instanceof AbsListView || view.canScrollVertically(1) || view.canScrollVertically(-1);
        return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    private static boolean scrollsAtAll(View view) {
        return scrolls(view, true) || scrolls(view, false);
    }

    /** A finger put down, moved in steps and held still before it is lifted, dispatched to the window as the phone does. */
    private static void drag(View window, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            float x = fromX + (toX - fromX) * i / steps, y = fromY + (toY - fromY) * i / steps;
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        long still = down + steps * 16 + 300;
        window.dispatchTouchEvent(MotionEvent.obtain(down, still, MotionEvent.ACTION_MOVE, toX, toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, still, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Turns a wheel (a NumberPicker, or the picker around the named view) to the value, shown or numeric. */
    public void pick(String name, String value) {
        View view = reach(name);
        while (!(view instanceof NumberPicker) && view.getParent() instanceof View) view = (View) view.getParent();
        if (!(view instanceof NumberPicker)) throw new IllegalArgumentException(name + " is no wheel");
        NumberPicker wheel = (NumberPicker) view;
        String[] shown = wheel.getDisplayedValues();
        int to = shown != null ? wheel.getMinValue() + Arrays.asList(shown).indexOf(value) : Integer.parseInt(value);
        if (to < wheel.getMinValue() || to > wheel.getMaxValue()) throw new IllegalArgumentException(name + " has no " + value);
        int from = wheel.getValue();
        wheel.setValue(to);
        NumberPicker.OnValueChangeListener listener = ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener();
        if (listener != null && from != to) listener.onValueChange(wheel, from, to);
        settle();
    }

    /** The next permission request is refused, as by a person who taps "deny". */
    public void deny() {
        denyNext = true;
    }

    /**
     * The back key, given to the window in front as the phone gives it: the dialog or popup in front closes, else the
     * view in focus takes it (a popup layer over the screen), else the screen goes back.
     */
    public void back() {
        if (current() == null) throw new IllegalStateException("the app has closed");
        View top = windows().get(0);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Takes the actions typed on standard input, one a line, and shows the screen after each. */
    public void run(BufferedReader in, PrintStream out) throws java.io.IOException {
        out.print(screen());
        out.println("actions: tap <id|text>[#n] [x%,y%] | doubletap | longpress <id|text>[#n] | drag <id|text> <id|text> | draw <id|text>"
                + " | type <id|text> <text> | key <id|text> search|done|go|next|send|enter"
                + " | swipe up|down|left|right [id|text] | pick <id|text> <value> | deny | back | show | wait | quit");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            String rest = line.substring(words[0].length()).trim();
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "tap":
                        Matcher point = POINT.matcher(rest);
                        if (point.matches()) tapAt(point.group(1), Float.parseFloat(point.group(2)), Float.parseFloat(point.group(3)));
                        else tap(rest);
                        break;
                    case "drag":
                        if (words.length < 3) throw new IllegalArgumentException("drag <id|text> <id|text>");
                        drag(words[1], words[2]);
                        break;
                    case "longpress":
                        longPress(rest);
                        break;
                    case "draw":
                        draw(rest);
                        break;
                    case "doubletap":
                        doubleTap(rest);
                        break;
                    case "type":
                    case "key":
                    case "pick":
                        if (words.length < 3) throw new IllegalArgumentException(words[0] + " <id|text> <what>");
                        if (words[0].equals("type")) type(words[1], words[2]);
                        else if (words[0].equals("key")) key(words[1], words[2]);
                        else pick(words[1], words[2]);
                        break;
                    case "swipe":
                        swipe(words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : null);
                        break;
                    case "deny":
                        deny();
                        break;
                    case "back":
                        back();
                        break;
                    case "wait":
                        settle();
                        break;
                    case "show":
                        break;
                    default:
                        throw new IllegalArgumentException("unknown action " + words[0]);
                }
            } catch (RuntimeException e) {
                out.println("! " + e.getMessage());
            }
            out.print(screen());
        }
    }

    /** The start command: java ... com.nortaro.host.Device (see README). */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) failure.getException().printStackTrace();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(NativeHostTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            Host.freshAdmin();
            Device device = new Device();
            device.launch();
            device.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
                    new PrintStream(System.out, true, "UTF-8"));
            device.close();
        }
    }
}
