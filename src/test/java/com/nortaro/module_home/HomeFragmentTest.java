/*
 * Checks the main screen's 首页 tab against the fresh admin seed for the first campus and for a
 * second campus. setUp resets the admin, saves a token, launches the app and waits on the home
 * page, so every test starts there. end closes the phone afterwards. The assertions read the
 * phone.screen() dump as a string, and the last loaded URL or data from WebView shadows.
 */
package com.nortaro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The campus home page, the main screen's 首页 tab: it loads for the campus the teaching tab switches to, at the start
 * and after the teacher picks another campus.
 */
@RunWith(NativeHostTestRunner.class)
public class HomeFragmentTest {

    private Device phone;

    @Before
    public void setUp() {
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        phone = new Device();
        phone.launch();
        phone.tap("首页");
        // Waiting for 热门课程 makes sure the campus data has loaded before any test reads the screen.
        phone.until(() -> phone.shows("热门课程"));
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void homePageShowsTheCampus() {
        String home = phone.screen();
        // The screen dump holds quoted texts and view ids, so both kinds can be matched as
        // substrings.
        assertTrue(home, home.contains("\"阳光美术学校·中心校区\"") && home.contains("\"课程表\"") && home.contains("bannerHome")
                && home.contains("ivAdHome"));
        assertFalse(home, home.contains("停用入口"));
        // The brand page URL carries the current campus id; after the switch it becomes 102.
        assertEquals("http://share.example/admin-run/api/brandShare.html?campusId=101", brandUrl());

        phone.tap("ivPhoneHome");
        // Tapping the phone icon starts a DIAL intent, which shows up in the screen dump.
        assertTrue(phone.screen().contains("act=android.intent.action.DIAL"));
        phone.tap("热门课程");
        assertEquals("热门课程", phone.toast());
    }

    @Test
    public void shortcutAndBannerOpenTheirPages() {
        phone.tap("课程表");
        // The 課程表 shortcut loads its link into the flWeb WebView.
        assertEquals("http://share.example/timetable", shadowOf(phone.webView("flWeb")).getLastLoadedUrl());
        phone.back();

        // the first banner shows its text (hrefType 1) on a page of its own
        phone.tap("春季考级报名");
        WebView content = phone.current().findViewById(R.id.webView);
        // The banner's content is loaded as HTML data with a base URL rather than as a URL.
        assertEquals("<p>春季考级报名开始了</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void followsACampusSwitch() {
        phone.tap("我的");
        phone.tap("llSwitchCampus");
        phone.tap("阳光美术学校·东城校区");
        phone.tap("首页");
        phone.until(() -> phone.shows("阳光美术学校·东城校区"));
        String home = phone.screen();
        // The switched campus has no shortcut or banner, so neither appears on its home page.
        assertFalse(home, home.contains("课程表") || home.contains("bannerHome"));
        assertEquals("http://share.example/admin-run/api/brandShare.html?campusId=102", brandUrl());
    }

    private String brandUrl() {
        // Reads the brand WebView of whichever activity is current.
        return shadowOf((WebView) phone.current().findViewById(R.id.webViewBrandHome)).getLastLoadedUrl();
    }
}
