// Host side for tests and the device stand-in: one admin server per JVM behind the HTTP proxy setting, and waiting
// for the app's background work while the main looper runs.
package com.nortaro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.nortaro.host.admin.AdminServer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class Host {

    private static AdminServer admin;

    private Host() {
    }

    /**
     * The admin server stand-in, started once and reset to its seed on every call. Each Robolectric sandbox (a test
     * class with other instrumented packages or graphics mode) has its own Host and server while the proxy setting is
     * one per JVM, so it is pointed at this server on every call.
     */
    public static synchronized AdminServer freshAdmin() {
        try {
            if (admin == null) {
                admin = new AdminServer();
                admin.start();
            } else {
                admin.reset();
            }
            admin.useAsProxy(admin.port());
            return admin;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the admin server stand-in is answering a request or has just answered one. */
    static boolean serverBusy() {
        return admin != null && admin.busy(100);
    }

    /** Runs the main looper until the condition holds (background requests post their results to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens a route the way the app does (ARouter) and starts the screen it names, as the phone would. */
    public static Activity open(String route) {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return startNext(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the screen that the given screen asked for last (startActivity), as the phone would. */
    public static Activity next(Activity from) {
        return startNext(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity startNext(Intent intent) {
        if (intent == null) throw new AssertionError("no screen was started");
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts a screen as the phone does: its first frame (which makes a pager's pages) comes before any network
     * answer, so the background work it starts while it is created waits until it is laid out.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        CountDownLatch firstFrame = new CountDownLatch(1);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> io.scheduleDirect(() -> {
            try {
                firstFrame.await();
            } catch (InterruptedException ignored) {
            }
            task.run();
        })));
        try {
            return Robolectric.buildActivity(type, intent).setup();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            firstFrame.countDown();
        }
    }
}
