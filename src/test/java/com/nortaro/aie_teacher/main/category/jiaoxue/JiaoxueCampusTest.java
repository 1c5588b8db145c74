/*
 * Exercises the teaching tab of the main screen against a fresh admin server for each test: the
 * campus title and its course levels, switching campus, an account with no campus, recreating the
 * screen, and the tab's clock threads. Checks read the screen through Ui helpers that wait for
 * text to appear, and they also read the server's tables, which some tests edit before the main
 * screen opens.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The teaching tab: the campus the teacher works in, its course categories, and switching campus. */
@RunWith(NativeHostTestRunner.class)
public class JiaoxueCampusTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void categoriesOfTheCampusAndSwitchingCampus() {
        Ui.openMain(phone);
        assertTrue(phone.current() instanceof MainActivity);

        // the campus and the first category's levels; the 书法 tab shows its own
        Ui.waitShows(phone, "创意美术 一级");
        assertTrue(Ui.shows(phone, "阳光美术学校·中心校区"));
        phone.tap("书法");
        Ui.waitShows(phone, "硬笔书法 一级");
        assertFalse(Ui.shows(phone, "创意美术 一级"));

        // Kept so the check after the switch can tell a new MainActivity from this one.
        Activity before = phone.current();
        phone.tap("llAllSchool");
        assertTrue(phone.screen(), Ui.shows(phone, "阳光美术学校·东城校区"));
        phone.tap("阳光美术学校·东城校区");

        // the main screen opens again for the new campus, which the server keeps for the session
        assertTrue(phone.current() instanceof MainActivity && phone.current() != before);
        Ui.waitShows(phone, "阳光美术学校·东城校区");
        // The app keeps two ids for the new campus, 102 and 13, and the server's session for the
        // seed token records 13.
        assertEquals("102", UserInfoUtil.getCampusId());
        assertEquals("13", UserInfoUtil.getXiaoquId());
        JsonObject session = admin.where("session", s -> s.get("token").getAsString().equals("seed-token-1")).get(0);
        assertEquals("13", session.get("campusId").getAsString());
    }

    @Test
    public void anAccountWithNoCampusIsToldThereIsNothing() {
        // Removing user 1's campus rows before the main screen opens leaves the account with none,
        // which must show the empty view and not the network-error view.
        admin.table("campus").removeIf(c -> c.get("userId").getAsString().equals("1"));
        Ui.openMain(phone);
        Ui.waitShows(phone, "noContentText");
        assertFalse(Ui.shows(phone, "badNetworkRootView"));
    }

    @Test
    public void theCategoriesComeBackWhenTheScreenIsRecreated() {
        Ui.openMain(phone);
        Ui.waitShows(phone, "创意美术 一级");
        // settle lets the recreated activity finish starting before the test waits for its
        // categories to load again.
        phone.current().recreate();
        phone.settle();
        Ui.waitShows(phone, "创意美术 一级");
    }

    @Test
    public void clockStopsWhileTheTabIsAwayAndWhenClosed() {
        // Baseline of clock threads already alive, so threads from elsewhere in the process do not
        // upset the counts below.
        long others = clocks();
        Ui.openMain(phone);
        Ui.waitShows(phone, "创意美术 一级");
        phone.tap("创意美术 一级");
        phone.back();
        // After visiting the level screen and coming back, exactly one more clock is running than
        // at the start; the test waits because threads end asynchronously.
        Host.waitFor(() -> clocks() == others + 1);
        phone.close();
        // Closing the device must stop that clock as well.
        Host.waitFor(() -> clocks() == others);
    }

    /** The teaching tab's clock threads still running. */
    private static long clocks() {
        // Matches by the simple class name TimeThread, so any live thread of a class with that
        // name is counted.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getSimpleName().equals("TimeThread")).count();
    }
}
