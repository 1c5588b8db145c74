/*
 * Checks that the finance student list falls back to a retry view while the admin server is
 * stopped. Once the server is back, tapping that view loads the students again.
 */
package com.nortaro.module_caiwu.ui;

import static org.junit.Assert.assertTrue;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** What the finance screens show when the server cannot be reached. */
@RunWith(NativeHostTestRunner.class)
public class CaiwuRulesTest {

    @Test
    public void studentListOffersRetryWhenTheServerCannotBeReached() throws Exception {
        AdminServer admin = Host.freshAdmin();
        Device phone = Screens.financeTiles();
        // The server is stopped before the tap, so the student request fails.
        admin.stop();
        try {
            phone.tap("报名续费");
            phone.find("badNetworkRootView");
        } finally {
            // The finally block restarts the server even if find throws, and routes the app
            // through it again as its proxy.
            admin.useAsProxy(admin.start());
        }
        // Tapping the fallback view retries the request, which now reaches the restarted server.
        phone.tap("badNetworkRootView");
        assertTrue(phone.screen().contains("\"周小乐\""));
        phone.close();
    }
}
