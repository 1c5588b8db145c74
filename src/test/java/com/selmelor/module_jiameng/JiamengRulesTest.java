package com.selmelor.module_jiameng;

import static com.selmelor.module_jiameng.Screens.answer;
import static com.selmelor.module_jiameng.Screens.item;
import static com.selmelor.module_jiameng.Screens.row;
import static com.selmelor.module_jiameng.Screens.tap;
import static com.selmelor.module_jiameng.Screens.tapRow;
import static com.selmelor.module_jiameng.Screens.text;
import static com.selmelor.module_jiameng.Screens.toast;
import static com.selmelor.module_jiameng.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.module_jiameng.ui.ClueItemDetailsActivity;
import com.selmelor.module_jiameng.ui.RecordNewAddActivity;
import com.selmelor.mybase.net.RetrofitClient;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The rules the franchise jobs rest on: required fields, limits, the server's refusals, a failed request. */
@RunWith(NativeHostTestRunner.class)
public class JiamengRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Host.freshAdmin();
    }

    private int clues() {
        return admin.table("join_clue").size();
    }

    private Activity quickAdd() {
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        tap(home, R.id.ivRight);
        tap(home, R.id.tvAddClue);
        return Screens.next(home);
    }

    @Test
    public void quickAddChecksItsFieldsAndTheAddedClueIsMine() {
        Activity add = quickAdd();
        tap(add, R.id.tvRight);
        assertEquals("请填写必填项", toast());
        type(add, R.id.etClueName, "新苗画室");
        type(add, R.id.etContactName, "钱老师");
        type(add, R.id.etContactTelephone, "12345");
        tap(add, R.id.tvRight);
        assertEquals("手机号格式不正确", toast());
        assertEquals(3, clues());

        // a name the pool already has is refused by the server and the form stays
        type(add, R.id.etClueName, "阳光书画培训");
        type(add, R.id.etContactTelephone, "13600000001");
        tap(add, R.id.tvRight);
        Host.waitFor(() -> "线索名称已存在".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(3, clues());

        type(add, R.id.etClueName, "新苗画室");
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        Host.waitFor(() -> "1".equals(text(home, R.id.tvThreadNum)));
        tap(item(home, "线索"));
        Activity list = Screens.next(home);
        Host.waitFor(() -> row(list, "新苗画室") != null);
        assertTrue(Screens.shows(row(list, "新苗画室"), "钱老师"));
    }

    @Test
    public void wizardFirstStepNeedsAName() {
        Activity add = quickAdd();
        tap(add, R.id.llBuchongInfo);
        Activity wizard = Screens.next(add);
        assertEquals("添加线索", text(wizard, R.id.tvTitle));
        tap(wizard, R.id.tvRight);
        assertEquals("请填写必填项", toast());
        assertEquals(0, ((ViewPager2) wizard.findViewById(R.id.vpThreadInfo)).getCurrentItem());
        assertEquals("下一步", text(wizard, R.id.tvRight));
    }

    @Test
    public void claimingMoreThanThePoolHoldsIsRefused() {
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        tap(home, R.id.ivRight);
        tap(home, R.id.tvGetClue);
        Host.waitFor(() -> text(home, R.id.tvResourceLeft).equals("剩余可领取：3"));
        type(home, R.id.etInputResource, "5");
        assertEquals("最大可领取数不能超过总线索数 : 3", toast());
        assertEquals("", text(home, R.id.etInputResource));
        // nothing typed: nothing is claimed
        tap(home, R.id.tvSure);
        Screens.idle();
        assertEquals(0, admin.where("join_clue", c -> !c.get("userId").getAsString().isEmpty()).size());
    }

    @Test
    public void releaseNeedsAChosenClue() {
        JsonObject clue = admin.find("join_clue", "11");
        clue.addProperty("userId", "1");
        clue.addProperty("backDate", "2099-01-01");
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        tap(item(home, "线索"));
        Activity list = Screens.next(home);
        Host.waitFor(() -> row(list, "阳光书画培训") != null);
        row(list, "阳光书画培训").performLongClick();
        tap(list, "释放");
        assertEquals("请选择需要释放的线索", toast());
        assertEquals("1", clue.get("userId").getAsString());
    }

    @Test
    public void attachingAnAttachedContactShowsTheServersAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClueItemDetailsActivity.class);
        intent.putExtra("clueId", "12");
        intent.putExtra("sign", 1);
        Activity details = Screens.start(intent);
        Host.waitFor(() -> row(details, "周先生") != null);
        tap(details, R.id.llAddContact);
        Activity chooser = Screens.next(details);
        tapRow(chooser, "周先生");
        tap(chooser, R.id.tvRight);
        answer(details, chooser);
        Host.waitFor(() -> "该联系人已关联此线索".equals(toast()));
        assertEquals(1, admin.where("join_relation", r -> "12".equals(r.get("clueId").getAsString())).size());
    }

    @Test
    public void recordNeedsAWayAndAContact() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordNewAddActivity.class);
        intent.putExtra("clueId", "11");
        intent.putExtra("clueName", "阳光书画培训");
        intent.putExtra("userId", "1");
        Activity add = Screens.start(intent);
        tap(add, R.id.tvRight);
        assertEquals("请选择沟通方式", toast());
        tap(add, R.id.llGoutongMode);
        tapRow(add, "电话");
        tap(add, R.id.tvSure);
        tap(add, R.id.tvRight);
        assertEquals("请选择联系人", toast());
        assertTrue(admin.table("join_record").isEmpty());
    }

    @Test
    public void dashboardWithoutTheServerSaysTheNetworkFailed() throws IOException {
        String port = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // the server is out of reach: nothing listens where the requests go, and no open connection is reused
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
            Host.waitFor(() -> "网络不给力，请稍后重试".equals(toast()));
            assertEquals("", text(home, R.id.tvThreadNum));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
