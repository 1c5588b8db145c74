package com.nortaro.aie_teacher.main.category.wode;

import static com.nortaro.aie_teacher.main.category.wode.WodeUi.data;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.tap;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.text;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.toast;
import static com.nortaro.aie_teacher.main.category.wode.WodeUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.nortaro.aie_teacher.main.category.wode.ui.ZhanghuActivity;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the me tab's jobs rest on: password checks, leaving without the server, retrying, being up to date. */
@RunWith(NativeHostTestRunner.class)
public class WodeRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = WodeUi.signIn();
    }

    @Test
    public void passwordChecksRunBeforeAndOnTheServer() {
        ZhanghuActivity account = WodeUi.open(ZhanghuActivity.class);
        tap(account, R.id.flReset);
        Activity reset = Host.next(account);
        tap(reset, R.id.btnSure);
        assertEquals("请输入原密码", toast());
        type(reset, R.id.etOldPsd, "000000");
        type(reset, R.id.etNewPsd, "654321");
        type(reset, R.id.etNewPsdSure, "654322");
        tap(reset, R.id.btnSure);
        assertEquals("两次新密码不一致", toast());

        // a wrong old password: the server says so in a dialog and keeps the password
        type(reset, R.id.etNewPsdSure, "654321");
        tap(reset, R.id.btnSure);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改密码失败，旧密码错误", text(dialog.getWindow().getDecorView(), R.id.tvCommonTitle));
        assertFalse(reset.isFinishing());
        assertEquals("123456", admin.find("user", 1).get("password").getAsString());
    }

    @Test
    public void logOutWithoutTheServerStillLeaves() throws IOException {
        ZhanghuActivity account = WodeUi.open(ZhanghuActivity.class);
        WodeUi.withoutServer(() -> {
            tap(account, R.id.tvExit);
            Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        });
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", TokenUtil.getToken());
    }

    @Test
    public void messagesWithoutTheServerOfferARetry() throws IOException {
        Activity[] list = new Activity[1];
        WodeUi.withoutServer(() -> {
            list[0] = Host.open("/category/wode/ui/MessageActivity");
            WodeUi.waitToast("网络不给力，请稍后重试");
        });
        View retry = list[0].findViewById(R.id.badNetworkRootView);
        assertTrue(retry.isShown());
        tap(retry);
        RecyclerView rows = list[0].findViewById(R.id.rvSwipe);
        Host.waitFor(() -> data(rows).size() == 2);
    }

    @Test
    public void noNewerVersionSaysUpToDate() {
        admin.find("appVersion", 1).addProperty("version", "1");
        Device phone = new Device();
        phone.launch();
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("我的");
        phone.tap("llCheckUpdate");
        Host.waitFor(() -> "已是最新版本".equals(toast()));
        phone.close();
    }
}
