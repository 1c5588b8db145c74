/*
 * Drives the teacher app on a Device host to check what the growth record comment and homework
 * screens refuse, and how the growth record tile recovers from a failed request. Each test opens a
 * 校务 tile through Screens, taps and types by view id or text, then compares the last toast with
 * rows read straight from the admin server's tables. setUp gets a new admin server from
 * Host.freshAdmin before every test, and tearDown closes the phone if one was opened.
 */
package com.galvator.moudle_growup;

import static com.galvator.moudle_growup.Screens.shows;
import static com.galvator.moudle_growup.Screens.toast;
import static com.galvator.moudle_growup.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvator.moudle_growup.ui.DianpingHistoryDetailsActivity;
import com.galvator.moudle_growup.ui.DianpingListActivity;
import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.net.RetrofitClient;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the growth record and homework jobs rest on, and what the screens do when a request fails. */
@RunWith(NativeHostTestRunner.class)
public class GrowupRulesTest {

    /**
     * Set in setUp before every test and read to check stored rows such as studentRecord 702 and
     * homeworkAssign 801.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
    }

    @After
    public void tearDown() {
        // phone stays null if a test failed before any screen opened, so the guard keeps tearDown
        // from adding a NullPointerException to that failure.
        if (phone != null) phone.close();
    }

    @Test
    public void commentNeededBeforePublishing() {
        phone = Screens.open("成长档案");
        phone.swipe("up", null);
        phone.tap("秋天的树叶");
        phone.tap("赵小丽");
        // Scrolling, then the work's tile and the student's name, must land on the comment page
        // before anything is published.
        assertTrue(phone.current() instanceof DianpingHistoryDetailsActivity);

        // nothing said yet: nothing is sent
        phone.tap("发布");
        // Publishing asks for confirmation, and the empty check runs only after 确定发布.
        phone.tap("确定发布");
        // With neither text nor voice the screen stops at a toast, and the stored isEvaluate stays
        // 1, so no update reached the server.
        assertEquals("请输入文本或录入语音", toast());
        assertEquals("1", admin.find("studentRecord", 702).get("isEvaluate").getAsString());

        // a comment in words
        phone.tap("ivChangeVoice");
        phone.type("etDianping", "观察很仔细，颜色再大胆些");
        phone.tap("发布");
        phone.tap("确定发布");
        // The row is read only once the screen has gone back to DianpingListActivity.
        until(phone, () -> phone.current() instanceof DianpingListActivity);
        JsonObject stored = admin.find("studentRecord", 702);
        // After a text comment the row holds isEvaluate 2 and performanceImgVideo 1; joining both
        // into one string shows both values in a single failure message.
        assertEquals("2 1", stored.get("isEvaluate").getAsString() + " " + stored.get("performanceImgVideo").getAsString());
        assertEquals("观察很仔细，颜色再大胆些", stored.get("teacherEvaluate").getAsString());
    }

    @Test
    public void homeworkNeedsClassTitleContentAndMedia() {
        phone = Screens.open("作业管理");
        phone.tap("布置作业");
        phone.tap("发布");
        assertEquals("请选择班级", toast());
        phone.tap("flBanji");
        phone.tap("硬笔书法一班");
        phone.tap("发布");
        assertEquals("请输入标题", toast());
        phone.type("etBiaoti", "写一行竖画");
        phone.type("etNeirong", "每个竖画写十遍");
        phone.tap("发布");
        assertEquals("请选择图片或视频", toast());
        // After the three refused attempts the homeworkAssign table still has a single row.
        assertEquals(1, admin.table("homeworkAssign").size());
    }

    @Test
    public void homeworkWithSubmissionsIsNotWithdrawn() {
        phone = Screens.open("作业管理");
        phone.tap("撤回");
        assertEquals("已经有学生提交作业,无法撤回", toast());
        // The refused withdrawal leaves row 801 in place and its title still listed.
        assertNotNull(admin.find("homeworkAssign", 801));
        assertTrue(shows(phone, "作业练习：画一片秋叶"));
    }

    @Test
    public void failedCalendarRequestOffersARetry() throws Exception {
        phone = Screens.affairs();
        // no network: the proxy port leads nowhere, and no connection is kept open from earlier requests
        String port = System.getProperty("http.proxyPort");
        // Port 0 asks the system for a free port, and closing the socket at once leaves a port
        // with nothing listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            phone.tap("成长档案");
            until(phone, () -> "网络错误".equals(toast()));
        } finally {
            // Restored before the retry below, so the reload can reach the server again.
            System.setProperty("http.proxyPort", port);
        }
        phone.tap("badNetworkRootView");
        phone.swipe("up", null);
        // The retry has worked once 去点评 shows.
        until(phone, () -> shows(phone, "去点评"));
    }
}
