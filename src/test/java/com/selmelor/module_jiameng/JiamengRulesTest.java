/*
 * Checks the refusals the franchise screens rest on. setUp makes a fresh admin server, but each
 * test opens the phone itself, so tearDown closes it only when one was opened. Client-side checks
 * are read from the latest toast right after a tap, server refusals are awaited with until, and
 * owned() and table sizes confirm nothing was stored. The last two tests cut the server off: one
 * through XiaowuUi.withoutServer, one by pointing the proxy port at a port where nothing listens.
 */
package com.selmelor.module_jiameng;

import static com.selmelor.module_jiameng.Screens.claim;
import static com.selmelor.module_jiameng.Screens.shows;
import static com.selmelor.module_jiameng.Screens.text;
import static com.selmelor.module_jiameng.Screens.toast;
import static com.selmelor.module_jiameng.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.module_jiameng.ui.ClueItemDetailsActivity;
import com.selmelor.module_jiameng.ui.ClueNewAddActivity;
import com.selmelor.module_jiameng.ui.ClueNewAddDetailsActivity;
import com.selmelor.module_jiameng.ui.JiamengActivity;
import com.selmelor.module_jiameng.ui.RecordNewAddActivity;
import com.selmelor.mybase.net.RetrofitClient;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the franchise jobs rest on: required fields, limits, the server's refusals, a failed request. */
@RunWith(NativeHostTestRunner.class)
public class JiamengRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        // Only the server is made here; tests open the phone from different screens.
        admin = Host.freshAdmin();
    }

    @After
    public void tearDown() {
        // phone stays null if a test fails before opening it.
        if (phone != null) phone.close();
    }

    /**
     * Counts clues whose userId is not empty, that is, clues someone has claimed.
     */
    private int owned() {
        return admin.where("join_clue", c -> !c.get("userId").getAsString().isEmpty()).size();
    }

    @Test
    public void quickAddChecksItsFieldsAndTheServerRefusesATakenName() {
        phone = Screens.jiameng();
        phone.tap("ivRight");
        phone.tap("tvAddClue");
        // With every field empty the form refuses before any request.
        phone.tap("提交");
        assertEquals("请填写必填项", toast());
        phone.type("etClueName", "新苗画室");
        phone.type("etContactName", "钱老师");
        // A five-digit number fails the phone-number check while the other fields are filled.
        phone.type("etContactTelephone", "12345");
        phone.tap("提交");
        assertEquals("手机号格式不正确", toast());

        // a name the pool already has is refused by the server and the form stays
        phone.type("etClueName", "阳光书画培训");
        phone.type("etContactTelephone", "13600000001");
        phone.tap("提交");
        // The duplicate name is checked by the server, so the refusal toast arrives
        // asynchronously.
        until(phone, () -> "线索名称已存在".equals(toast()));
        assertTrue(phone.current() instanceof ClueNewAddActivity);
        // The seed pool's three clues are still the only rows, so the refused clue was not stored.
        assertEquals(3, admin.table("join_clue").size());

        // a free name: the clue is the teacher's
        phone.type("etClueName", "新苗画室");
        phone.tap("提交");
        until(phone, () -> phone.current() instanceof JiamengActivity);
        // The quick-added clue belongs to the seed teacher, userId "1".
        assertEquals("1", admin.where("join_clue", c -> "新苗画室".equals(c.get("clueName").getAsString())).get(0).get("userId").getAsString());
    }

    @Test
    public void wizardFirstStepNeedsAName() {
        phone = Screens.jiameng();
        phone.tap("ivRight");
        phone.tap("tvAddClue");
        phone.tap("llBuchongInfo");
        phone.tap("下一步");
        assertEquals("请填写必填项", toast());
        // The wizard stays on its first step, where llClueState still shows.
        assertTrue(phone.current() instanceof ClueNewAddDetailsActivity);
        assertTrue(shows(phone, "llClueState"));
    }

    @Test
    public void claimingMoreThanThePoolHoldsIsRefused() {
        phone = Screens.jiameng();
        phone.tap("ivRight");
        phone.tap("tvGetClue");
        // The seed pool holds three clues, so five exceeds the limit.
        assertEquals("剩余可领取：3", text(phone, "tvResourceLeft"));
        phone.type("etInputResource", "5");
        assertEquals("最大可领取数不能超过总线索数 : 3", toast());
        // The field is cleared as soon as the number is refused, before any 确定.
        assertEquals("", text(phone, "etInputResource"));
        // nothing typed: nothing is claimed
        phone.tap("确定");
        assertEquals(0, owned());
    }

    @Test
    public void releaseNeedsAChosenClue() {
        phone = Screens.jiameng();
        claim(phone, 1);
        phone.tap("线索");
        // The long press only turns on selection; no clue is chosen before 释放.
        phone.longPress("阳光书画培训");
        phone.tap("释放");
        assertEquals("请选择需要释放的线索", toast());
        // The clue claimed above is still owned, so nothing was released.
        assertEquals(1, owned());
    }

    @Test
    public void attachingAnAttachedContactShowsTheServersAnswer() {
        phone = Screens.jiameng();
        claim(phone, 2);
        phone.tap("线索");
        phone.tap("墨香少儿美术");
        phone.tap("llAddContact");
        // 周先生 is already tied to clue 12, so the server refuses the attach.
        phone.tap("周先生");
        phone.tap("tvRight");
        until(phone, () -> "该联系人已关联此线索".equals(toast()));
        // Clue 12 keeps its single relation.
        assertEquals(1, admin.where("join_relation", r -> "12".equals(r.get("clueId").getAsString())).size());
    }

    /** A record needs a way and a contact, and one started from the records list a clue as well. */
    @Test
    public void recordNeedsAWayAndAContact() {
        phone = Screens.jiameng();
        claim(phone, 1);
        phone.tap("跟进记录");
        phone.tap("ivRight");
        phone.tap("提交");
        assertEquals("请选择沟通方式", toast());
        phone.tap("llGoutongMode");
        phone.tap("电话");
        phone.tap("tvSure");
        submitRefused("请选择联系人");
        // a record started from the records list has no clue yet: submitting asks for one
        phone.tap("llGoutongContact");
        phone.tap("陈老师");
        phone.tap("tvRight");
        submitRefused("请选择线索");
    }

    /** 提交 answered with that tip: the form stays and no record is stored. */
    private void submitRefused(String tip) {
        phone.tap("提交");
        assertEquals(tip, toast());
        assertTrue(phone.current() instanceof RecordNewAddActivity);
        // Refused on the phone, no record reaches the server.
        assertTrue(admin.table("join_record").isEmpty());
    }

    /** A clue's details that could not load: its edit button opens nothing. */
    @Test
    public void clueDetailsNotLoadedOpenNoEditor() throws IOException {
        phone = Screens.jiameng();
        claim(phone, 1);
        phone.tap("线索");
        // The list must load before the server is cut off, or the clue could not be tapped.
        until(phone, () -> shows(phone, "阳光书画培训"));
        XiaowuUi.withoutServer(() -> {
            phone.tap("阳光书画培训");
            until(phone, () -> "网络不给力，请稍后重试".equals(toast()));
            // With no details loaded, the edit button leaves the details screen open.
            phone.tap("ivRight");
            assertTrue(phone.current() instanceof ClueItemDetailsActivity);
        });
    }

    @Test
    public void dashboardWithoutTheServerSaysTheNetworkFailed() throws IOException {
        // Stops on the school-affairs tab so the server can be cut off before 加盟管理 loads.
        phone = Screens.affairs();
        String port = System.getProperty("http.proxyPort");
        int closed;
        // Port 0 lets the system pick a free port; try-with-resources closes the socket, so
        // nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // the server is out of reach: nothing listens where the requests go, and no open connection is reused
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        // The try restores the proxy port even when an assertion fails, so later tests reach the
        // server.
        try {
            phone.tap("加盟管理");
            until(phone, () -> "网络不给力，请稍后重试".equals(toast()));
            assertTrue(phone.current() instanceof JiamengActivity);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
