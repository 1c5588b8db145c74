// Host side for tests and the device stand-in: one admin server per JVM behind the HTTP proxy setting, and waiting
// for the app's background work while the main looper runs.
package com.nortaro.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortaro.host.admin.AdminServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

public final class Host {

    private static AdminServer admin;

    private Host() {
    }

    /** The admin server stand-in, started once and reset to its seed on every call. */
    public static synchronized AdminServer freshAdmin() {
        try {
            if (admin == null) {
                admin = new AdminServer();
                admin.useAsProxy(admin.start());
            } else {
                admin.reset();
            }
            return admin;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background requests post their results to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
}
