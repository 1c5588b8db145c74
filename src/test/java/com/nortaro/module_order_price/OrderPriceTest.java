/*
 * Walks the course-pricing screens on a simulated phone and checks what each action stores on the
 * admin server. setUp gets the server from Host.freshAdmin, clears SharedPreferences so no locally
 * kept unit price carries over, and saves a token; each test then builds its own Device, mostly
 * through category(), which launches the app and follows 校务, a swipe and the 课程定价 tile to the
 * named category. Assertions read views by id through text() and look rows up in the courseDept,
 * feeFormal and feeAudition tables by id or by predicate.
 */
package com.nortaro.module_order_price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Course pricing from its tile: unit prices, and the formal and trial packages of a category. */
@RunWith(NativeHostTestRunner.class)
public class OrderPriceTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        // Each test takes its server from Host.freshAdmin before any phone starts; its tables are
        // what the assertions read.
        admin = Host.freshAdmin();
        // a fresh phone: no unit price kept from an earlier screen
        SPUtils.getInstance().clear();
        // Saved before any phone launches, so the app's first requests already carry it.
        TokenUtil.saveToken("seed-token-1");
    }

    @After
    public void tearDown() {
        // phone is assigned only inside tests; the null check covers one that throws before
        // creating it.
        if (phone != null) phone.close();
    }

    /** The teacher starts the app, taps 校务, swipes up to 课程定价 and opens the category. */
    private void category(String name) {
        phone = new Device();
        phone.launch();
        phone.tap("校务");
        // A swipe with no target scrolls the whole screen so the 课程定价 tile can be tapped.
        phone.swipe("up", null);
        phone.tap("课程定价");
        phone.tap(name);
    }

    private String text(String id) {
        // Casts the found view, so an id of a view that is not a TextView fails with a
        // ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** A unit price for formal and for trial lessons; a blank one is refused. */
    @Test
    public void unitPricesSet() {
        category("少儿美术");
        assertEquals("设置", text("tvPriceSet"));
        phone.tap("tvPriceSet");
        // Spaces alone count as blank: the dialog shows its toast and courseDept row 11 gets no
        // price field.
        phone.type("etPopPriceUnit", "  ");
        phone.tap("tvSure");
        assertEquals("请输入单价金额", phone.toast());
        assertFalse(admin.find("courseDept", 11).has("price"));
        // two decimals at most
        phone.type("etPopPriceUnit", "150.567");
        assertEquals("150.56", text("etPopPriceUnit"));
        phone.tap("tvSure");
        assertEquals("150.56元/课时", text("tvPriceUnit"));
        assertEquals("编辑", text("tvPriceSet"));
        // The formal price is compared as the stored string, while the trial price below is
        // compared as a double.
        assertEquals("150.56", admin.find("courseDept", 11).get("price").getAsString());

        // On the 试听课 tab the same dialog sets auditionPrice on the same row, and 80 is shown
        // padded to 80.00.
        phone.tap("试听课");
        phone.tap("tvPriceSet");
        phone.type("etPopPriceUnit", "80");
        phone.tap("tvSure");
        assertEquals("80.00元/课时", text("tvPriceUnit"));
        assertEquals(80.0, admin.find("courseDept", 11).get("auditionPrice").getAsDouble(), 0);
    }

    /** A formal package added at the category's unit price shows in its list. */
    @Test
    public void formalPackageAdded() {
        category("硬笔书法");
        phone.tap("ivRight");
        phone.tap("tvAddPriceMenu");
        phone.type("etZhengshiName", "书法十课时");
        phone.tap("tvZhengshiVip");
        phone.tap("是");
        // 10 hours at 120
        phone.type("etZhengshiNum", "10");
        // The total is hours times the category's unit price, 10 × 120 = 1200.00, worked out as
        // the count is typed.
        assertEquals("1200.00", text("tvZhengshiTotalPrice"));
        // The selling price is separate from the computed total: 1000 is stored, not 1200.
        phone.type("etZhengshiTotalSellPrice", "1000");
        phone.type("etZhengshiGiveNum", "1");
        phone.tap("tvZhengshiSave");
        assertTrue(phone.screen().contains("\"书法十课时\""));

        JsonObject stored = admin.where("feeFormal", r -> "书法十课时".equals(r.get("formalName").getAsString())).get(0);
        // The package is stored under category id 21, and answering 是 for VIP stores isVip 1.
        assertEquals("21", stored.get("authDeptId").getAsString());
        assertEquals("1", stored.get("isVip").getAsString());
        assertEquals("10", stored.get("classHour").getAsString());
        assertEquals("1", stored.get("presentedHour").getAsString());
        assertEquals(1000.0, stored.get("price").getAsDouble(), 0);
    }

    /** Without a unit price no total is worked out, and a package needs its name. */
    @Test
    public void formalPackageNeedsAUnitPriceAndAName() {
        category("少儿美术");
        phone.tap("ivRight");
        phone.tap("tvAddPriceMenu");
        // With no unit price set, typing a count raises this toast instead of a total.
        phone.type("etZhengshiNum", "10");
        assertEquals("请先设置单价", phone.toast());
        phone.tap("tvZhengshiSave");
        assertEquals("请输入名称", phone.toast());
        // No feeFormal row for category 11 shows the refused save sent nothing.
        assertTrue(admin.where("feeFormal", r -> r.get("authDeptId").getAsString().equals("11")).isEmpty());
    }

    /** A trial package edited: its name and end date. */
    @Test
    public void trialPackageEdited() {
        category("硬笔书法");
        phone.tap("试听课");
        phone.tap("tvTaocanEdit");
        assertEquals("编辑试听课套餐", text("tvTitle"));
        // The edit form opens filled from the stored package, its price shown with two decimals.
        assertEquals("60.00", text("etShitingPrice"));
        phone.type("etShitingName", "书法体验两课时");
        phone.tap("llShitingEndDate");
        // numberpicker_input#n is the nth picker of the date dialog, in the order year, month,
        // day, as the resulting text confirms.
        phone.pick("numberpicker_input#1", "2026");
        phone.pick("numberpicker_input#2", "6");
        phone.pick("numberpicker_input#3", "30");
        phone.tap("确定");
        assertEquals("2026-06-30", text("tvShitingEndDate"));
        phone.tap("tvShitingSave");
        assertTrue(phone.screen().contains("\"书法体验两课时\""));

        JsonObject stored = admin.find("feeAudition", 21);
        assertEquals("书法体验两课时", stored.get("auditionName").getAsString());
        // The edit changes only the end date, so the start time keeps its stored value.
        assertEquals("2026-01-01", stored.get("startTime").getAsString());
        assertEquals("2026-06-30", stored.get("overTime").getAsString());
    }

    @Test
    public void packageDeleted() {
        category("硬笔书法");
        // Confirming the delete of the listed package empties the list and removes feeFormal row
        // 11.
        phone.tap("tvTaocanDelete");
        phone.tap("tvSure");
        assertEquals("无套餐数据", text("noContentText"));
        assertNull(admin.find("feeFormal", 11));
    }

    @Test
    public void unreachableServerShowsBadNetworkAndRetries() throws Exception {
        phone = new Device();
        phone.launch();
        phone.tap("校务");
        phone.swipe("up", null);
        phone.tap("课程定价");
        // The server stops after the category list has loaded, so only the category tap fails.
        admin.stop();
        try {
            phone.tap("硬笔书法");
            assertEquals("网络不给力，请稍后重试", phone.toast());
            phone.find("badNetworkRootView");
        } finally {
            // Restarting in finally keeps the server up for the retry and for later tests even if
            // an assertion above fails; useAsProxy is given what start returns.
            admin.useAsProxy(admin.start());
        }
        // Tapping the bad-network view retries the load, which now shows the stored formal
        // package.
        phone.tap("badNetworkRootView");
        assertTrue(phone.screen().contains("\"书法二十课时\""));
    }

    /** With more than a page of trial packages, deleting one still lists every other one. */
    @Test
    public void deletingFromALongListLeavesNoPackageOut() {
        // 21 extra trial packages for category 21 give more than one page; insert adds an id to
        // the row, which is copied into the auditionFeeId of the returned object.
        for (int i = 1; i <= 21; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("authDeptId", "21");
            // %02d gives names 体验01 through 体验21.
            row.addProperty("auditionName", String.format("体验%02d", i));
            row.addProperty("classHour", "1");
            row.addProperty("price", "30");
            admin.insert("feeAudition", row).addProperty("auditionFeeId", row.get("id").getAsLong());
        }
        category("硬笔书法");
        phone.tap("试听课");
        // the first page: 书法体验课 and 体验01..体验19
        phone.tap("tvTaocanDelete");
        phone.tap("tvSure");
        // The deleted package is feeAudition row 21, the first one listed.
        assertNull(admin.find("feeAudition", 21));
        List<String> names = new ArrayList<>();
        // Each swipe may load another page; names are rebuilt from the adapter's whole data every
        // time, stopping at 21 names or after 10 swipes.
        for (int i = 0; i < 10 && names.size() < 21; i++) {
            phone.swipe("up", "recyclerView");
            names.clear();
            for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find("recyclerView")).getAdapter()).getData()) {
                names.add(((PriceTaocanZhengshiBean.RowsBean) o).auditionName);
            }
        }
        // 22 packages less the deleted one leave 21; 体验20 lies beyond the first page, so finding
        // it shows the next page was fetched correctly after the delete.
        assertEquals(21, names.size());
        assertTrue(names.contains("体验20"));
    }
}
