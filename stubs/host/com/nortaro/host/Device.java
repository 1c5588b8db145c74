// Device stand-in: the phone a person uses. It starts the admin server stand-in, lets Robolectric boot the app's own
// Application (HostApp), launches the launcher screen from the manifest, follows the screens the app starts and
// closes, prints what a screen shows and takes typed actions: tap, type, back, show, wait, quit.
package com.nortaro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Device {

    /** The open screens, the one in front last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private Toast shownToast;
    private final List<String> log = new ArrayList<>();

    /** Starts the screen the manifest names as the launcher, as a tap on the app icon does. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
        settle();
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Lets about a second of device time pass while the app's background work answers, following new screens. */
    public void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            follow();
        }
    }

    /** Opens what was started (by a screen or through the Application, as ARouter does) and drops what finished. */
    private void follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = screens.size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(screens.get(i).get()).getNextStartedActivity();
        }
        if (next != null) {
            if (current() != null) screens.get(screens.size() - 1).pause().stop();
            open(next);
        }
        boolean closed = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (screen.get().isFinishing() || screen.get().isDestroyed()) {
                screens.remove(i);
                if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
                closed = i == screens.size();
            }
        }
        if (closed && current() != null) screens.get(screens.size() - 1).restart().resume();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            log.add("(no screen in this build for " + intent + ")");
            return;
        }
        screens.add(Host.start(type, intent));
    }


    /** Closes every open screen, as the phone does when the app's process ends (screens unregister their listeners). */
    public void close() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.remove(i);
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- what the screen shows ----

    /** Each visible view with an id or a text: id name, type, text ("*" = listens for taps). */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (String line : log) out.append(line).append('\n');
        log.clear();
        Activity activity = current();
        if (activity == null) return out.append("(no screen: the app has closed)\n").toString();
        out.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        dump(activity.getWindow().getDecorView(), 1, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog\n");
            dump(dialog.getWindow().getDecorView(), 1, out);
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
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" (hint ").append(((EditText) view).getHint()).append(')');
            }
            if (view.hasOnClickListeners() && view.isEnabled()) out.append(" *");
            out.append('\n');
            next = depth + 1;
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

    /** The first visible view whose id name is the given one, else whose text is it, else whose text holds it. */
    public View find(String idOrText) {
        List<View> views = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), views);
        if (current() != null) collect(current().getWindow().getDecorView(), views);
        views.removeIf(v -> !visible(v));
        for (View v : views) if (idOrText.equals(idName(v))) return v;
        for (View v : views) if (idOrText.equals(text(v))) return v;
        for (View v : views) if (text(v) != null && text(v).contains(idOrText)) return v;
        throw new IllegalArgumentException("nothing on the screen is called " + idOrText);
    }

    /** Taps the view, or the nearest one around it that listens for taps (a list row, a button's frame). */
    public void tap(String idOrText) {
        View view = find(idOrText);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public void type(String idOrText, String text) {
        View view = find(idOrText);
        if (!(view instanceof EditText)) throw new IllegalArgumentException(idOrText + " takes no text");
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** Takes the actions typed on standard input, one a line, and shows the screen after each. */
    public void run(BufferedReader in, PrintStream out) throws java.io.IOException {
        out.print(screen());
        out.println("actions: tap <id|text> | type <id|text> <text> | back | show | wait | quit");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "tap":
                        tap(line.substring(4).trim());
                        break;
                    case "type":
                        if (words.length < 3) throw new IllegalArgumentException("type <id|text> <text>");
                        type(words[1], words[2]);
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
