/*
 * Checks the workbook's copybook list against the admin seed. Deleting asks for a selection first,
 * then removes the seed's one copybook from both the server table and the screen. A list that
 * fails to load while offline shows a retry view, which reloads the list once the network is back.
 */
package com.selmelor.calligraphy;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** What the workbook's jobs rest on: the edit rules of my copybooks (deleting them), a failed request. */
@RunWith(NativeHostTestRunner.class)
public class WorkbookRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Ui.start();
        phone = Ui.tile("书法字库");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void deletingNeedsASelectionAndEditingNeedsCopybooks() {
        phone.tap("我的字帖");
        waitShows(phone, "春晓");
        phone.tap("编辑");
        phone.tap("tvDelete");
        waitToast("请选择");
        // The refused delete must leave the seed's single copybook on the server.
        assertEquals(1, admin.table("myCopybook").size());
        phone.tap("春晓");
        phone.tap("tvDelete");
        waitToast("删除成功");
        assertEquals(0, admin.table("myCopybook").size());
        assertFalse(shows(phone, "春晓"));

        phone.back();
        phone.tap("我的字帖");
        // Reopening the list loads it from the server again, so the empty message shows that the
        // deletion held.
        waitShows(phone, "您还没有添加字帖～");
        phone.tap("编辑");
        waitToast("没有可编辑选项");
    }

    @Test
    public void failedRequestOffersARetry() {
        // Only the first load runs offline: the proxy port is set back before the retry tap, so
        // the retry reaches the server.
        Ui.offline(() -> {
            phone.tap("我的字帖");
            waitShows(phone, "badNetworkRootView");
        });
        phone.tap("badNetworkRootView");
        waitShows(phone, "春晓");
    }
}
