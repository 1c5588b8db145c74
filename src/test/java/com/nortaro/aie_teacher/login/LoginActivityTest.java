/*
 * Drives the app's launcher on an emulated device against a freshly seeded admin server for each
 * test, and checks results both on the screens and in the server's tables. Every test starts at
 * the agreement screen, which needs two taps on flSure to reach the login form. logIn wraps that
 * path together with the seed teacher's phone and password, and it is public static so other test
 * classes can reuse it. Sessions created by logins are told apart from seeded ones by their device
 * field. A second Device stands for a later start of the app.
 */
package com.nortaro.aie_teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.login.ui.GetPsdActivity;
import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.nortaro.aie_teacher.login.ui.LoginXieyiActivity;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The launcher: agreement, phone + password login, a forgotten password reset, and the main screen straight away
 *  while a token is kept. */
@RunWith(NativeHostTestRunner.class)
public class LoginActivityTest {

    private AdminServer admin;
    private Device phone;
    /**
     * A second start of the app, created only by theNextStartGoesStraightToTheMainScreen, so end
     * checks it for null before closing it.
     */
    private Device again;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
        if (again != null) again.close();
    }

    /** First start as a person does it: agree to both pages, then log in with the seed teacher's phone and password. */
    public static void logIn(Device phone) {
        // One flSure tap per agreement page; only after both does LoginActivity come up to take
        // the phone number and password typed next.
        phone.launch();
        assertTrue(phone.current() instanceof LoginXieyiActivity);
        phone.tap("flSure");
        phone.tap("flSure");
        assertTrue(phone.current() instanceof LoginActivity);
        phone.type("etPhoneNum", "13800000001");
        phone.type("etPhonePsd", "123456");
        phone.tap("tvLogin");
    }

    /**
     * Logins made during this test, leaving out the server's seeded sessions whose device is
     * "seed"; the tests count these to show whether a login reached the server.
     */
    private List<JsonObject> newSessions() {
        return admin.where("session", s -> !"seed".equals(s.get("device").getAsString()));
    }

    @Test
    public void logsInKeepsTheTokenAndOpensTheMainScreen() {
        logIn(phone);

        assertTrue(phone.current() instanceof MainActivity);
        assertEquals(1, newSessions().size());
        assertEquals(newSessions().get(0).get("token").getAsString(), TokenUtil.getToken());
        assertEquals("王老师", UserInfoUtil.getRealName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheLoginScreen() {
        phone.launch();
        phone.tap("flSure");
        phone.tap("flSure");

        phone.tap("tvLogin");
        assertEquals("请输入手机号", phone.toast());
        phone.type("etPhoneNum", "13800000001");
        phone.tap("tvLogin");
        assertEquals("请输入密码", phone.toast());
        // Neither empty-field attempt created a session on the server.
        assertEquals(0, newSessions().size());

        phone.type("etPhonePsd", "654321");
        phone.tap("tvLogin");
        assertEquals("用户名或密码错误", phone.toast());
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("", TokenUtil.getToken());
        assertEquals(0, newSessions().size());
    }

    /** Forgot password: a code to the phone, a new password with it, then the login takes the new password. */
    @Test
    public void forgottenPasswordIsResetWithTheTextedCodeAndLogsIn() {
        phone.launch();
        phone.tap("flSure");
        phone.tap("flSure");
        phone.tap("忘记密码");
        assertTrue(phone.current() instanceof GetPsdActivity);
        phone.type("etPhoneNum", "13800000001");
        phone.tap("tvMessageTime");
        assertEquals("验证码已发送", phone.toast());
        // The code is read back from the server's sms table for that number, because the test has
        // no real text message to read.
        String code = admin.where("sms", m -> m.get("mobile").getAsString().equals("13800000001")).get(0).get("code").getAsString();
        phone.type("etShowMessage", code);
        phone.type("etNewPsd", "abc12345");
        phone.tap("btnSureLogin");

        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals("abc12345", admin.find("user", 1).get("password").getAsString());
        phone.type("etPhoneNum", "13800000001");
        phone.type("etPhonePsd", "abc12345");
        phone.tap("tvLogin");
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeResetsNothing() {
        phone.launch();
        phone.tap("flSure");
        phone.tap("flSure");
        phone.tap("忘记密码");
        phone.type("etPhoneNum", "13999999999");
        phone.tap("tvMessageTime");
        assertEquals("该手机号未注册", phone.toast());
        assertTrue(admin.table("sms").isEmpty());

        phone.type("etPhoneNum", "13800000001");
        phone.tap("tvMessageTime");
        String code = admin.table("sms").get(0).get("code").getAsString();
        // Picks a six-digit code that surely differs from the one sent: 000000, unless the sent
        // code is itself 000000, in which case 111111.
        phone.type("etShowMessage", code.equals("000000") ? "111111" : "000000");
        phone.type("etNewPsd", "abc12345");
        phone.tap("btnSureLogin");
        assertEquals("验证码错误", phone.toast());
        assertTrue(phone.current() instanceof GetPsdActivity);
        // The seed password is unchanged, so the wrong code reset nothing.
        assertEquals("123456", admin.find("user", 1).get("password").getAsString());
    }

    @Test
    public void theNextStartGoesStraightToTheMainScreen() {
        logIn(phone);

        again = new Device();
        again.launch();
        assertTrue(again.current() instanceof MainActivity);
        // Still one session: the second start used the kept token and made no new login.
        assertEquals(1, newSessions().size());
    }
}
