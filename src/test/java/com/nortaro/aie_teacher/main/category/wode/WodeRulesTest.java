/*
 * Checks the failure and edge paths of the me tab against the logged-in seed from
 * XiaowuUi.loggedIn. They cover local password checks before any request, the server's refusal of
 * a wrong old password, logging out and opening messages while XiaowuUi.withoutServer cuts the
 * server, and the up-to-date answer when the server's version is lowered. Each test gets its own
 * device in setUp, which tearDown closes.
 */
package com.nortaro.aie_teacher.main.category.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.nortaro.aie_teacher.login.ui.ResetPsdActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the me tab's jobs rest on: password checks, leaving without the server, retrying, being up to date. */
@RunWith(NativeHostTestRunner.class)
public class WodeRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = XiaowuUi.loggedIn();
        phone = new Device();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void passwordChecksRunBeforeAndOnTheServer() {
        WodeUi.meTab(phone);
        phone.tap("账号与安全");
        phone.tap("修改密码");
        phone.tap("确定");
        // With every field empty, the first check is the old password.
        assertEquals("请输入原密码", phone.toast());
        phone.type("etOldPsd", "000000");
        phone.type("etNewPsd", "654321");
        phone.type("etNewPsdSure", "654322");
        phone.tap("确定");
        // A confirmation that differs from the new password is caught before any request.
        assertEquals("两次新密码不一致", phone.toast());

        // a wrong old password: the server says so in a dialog and keeps the password
        phone.type("etNewPsdSure", "654321");
        phone.tap("确定");
        String shown = phone.screen();
        assertTrue(shown, shown.contains("修改密码失败，旧密码错误"));
        assertTrue(phone.current() instanceof ResetPsdActivity);
        // The seed password 123456 stays on the server.
        assertEquals("123456", admin.find("user", 1).get("password").getAsString());
    }

    @Test
    public void logOutWithoutTheServerStillLeaves() throws Exception {
        WodeUi.meTab(phone);
        phone.tap("账号与安全");
        // Only the tap runs without the server; the checks after it run with the server back.
        XiaowuUi.withoutServer(() -> phone.tap("退出登录"));
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("", TokenUtil.getToken());
    }

    @Test
    public void messagesWithoutTheServerOfferARetry() throws Exception {
        WodeUi.meTab(phone);
        XiaowuUi.withoutServer(() -> {
            phone.tap("ivMessage");
            // The toast is read inside the block, while the server is still cut.
            assertEquals("网络不给力，请稍后重试", phone.toast());
        });
        // The bad-network view works as a retry button; with the server back it loads both
        // messages.
        phone.tap("badNetworkRootView");
        String list = phone.screen();
        assertTrue(list, list.contains("暑期排课安排") && list.contains("期末教学检查通知"));
    }

    @Test
    public void noNewerVersionSaysUpToDate() {
        // Version row 1 is set to 1 before the tab opens, so no newer version is offered.
        admin.find("appVersion", 1).addProperty("version", "1");
        WodeUi.meTab(phone);
        phone.tap("检查更新");
        XiaowuUi.waitToast(phone, "已是最新版本");
    }
}
