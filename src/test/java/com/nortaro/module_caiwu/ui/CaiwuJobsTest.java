package com.nortaro.module_caiwu.ui;

import static com.nortaro.module_caiwu.ui.Screens.lastOrder;
import static com.nortaro.module_caiwu.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_caiwu.ActivityCaiwuManager;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The finance jobs, from the school-affairs tab's tiles to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class CaiwuJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.financeTiles();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** 报名续费: the campus's trial and formal students; a course package with a coupon and a direct discount, paid in cash. */
    @Test
    public void renewalWithPackageCouponAndDiscountPaidInCash() {
        phone.tap("报名续费");
        String students = phone.screen();
        for (String shown : new String[]{"周小乐", "孙小美", "李小红", "王小刚", "赵小丽"}) assertTrue(shown, students.contains(shown));
        // a prospective student, and a formal one of the other campus
        assertFalse(students.contains("张小明"));
        assertFalse(students.contains("钱小东"));

        phone.tap("周小乐");
        phone.tap("llKecheng");
        phone.tap("少儿国画");
        phone.tap("tvSaleCard");
        assertEquals("请先选择收费类型", phone.toast());
        // no hour bought at 100 an hour reaches no coupon
        phone.tap("tvPayType");
        phone.tap("国画按课时");
        phone.tap("tvSaleCard");
        assertEquals("无优惠券", phone.toast());

        phone.tap("tvPayType");
        phone.tap("国画十课时");
        phone.tap("tvSaleCard");
        phone.tap("满500减50");
        phone.type("etZhijianMoney", "100");
        // 1000 for the package, less 100 off, the coupon's 50 and the balance of 100
        assertEquals("750.00", text(phone, "tvAllMoney"));
        phone.tap("tvJiesuan");
        assertEquals("750.00元", text(phone, "tvPayMoney"));
        phone.tap("现金");
        phone.tap("tvSurePay");
        assertTrue(phone.current() instanceof AllStudentActivity);

        JsonObject order = lastOrder(admin);
        assertEquals("301", order.get("studentId").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals("1", order.get("payType").getAsString());
        assertEquals(1000, order.get("receivable").getAsDouble(), 0);
        assertEquals(100, order.get("discountAmount").getAsDouble(), 0);
        assertEquals(50, order.get("couponAmount").getAsDouble(), 0);
        assertEquals(100, order.get("useBalance").getAsDouble(), 0);
        assertEquals(750, order.get("realIncome").getAsDouble(), 0);
        assertEquals(0, admin.find("student", 301).get("balance").getAsDouble(), 0);
        assertEquals("1", admin.find("couponStudent", 331).get("useState").getAsString());
    }

    /** 报名续费: the balance to use begun with a decimal point (as for .5) keeps the screen and its total. */
    @Test
    public void balanceToUseBegunWithADecimalPoint() {
        phone.tap("报名续费");
        phone.tap("周小乐");
        phone.tap("llKecheng");
        phone.tap("少儿国画");
        phone.tap("tvPayType");
        phone.tap("国画十课时");
        phone.type("etPayYuE", ".");
        assertTrue(phone.current() instanceof RenewActivity);
        // 1000 for the package, less the balance of 100
        assertEquals("900.00", text(phone, "tvAllMoney"));
    }

    /** 报名续费: the course and trial lists left with back are let go by the manager that closes them together. */
    @Test
    public void pickListsLeftWithBackAreLetGo() throws Exception {
        phone.tap("报名续费");
        phone.tap("孙小美");
        phone.tap("llShiting");
        Activity kebie = phone.current();
        phone.tap("少儿国画");
        Activity shiting = phone.current();
        phone.back();
        phone.back();
        Field activities = ActivityCaiwuManager.class.getDeclaredField("activities");
        activities.setAccessible(true);
        Collection<?> held = (Collection<?>) activities.get(ActivityCaiwuManager.getManager());
        assertFalse(held.contains(kebie));
        assertFalse(held.contains(shiting));
    }

    /** The trial fee: the card's code stays unpaid until someone scans it; paid in cash, it is this month's receipt. */
    @Test
    public void trialFeePaidAndItsReceipt() {
        phone.tap("报名续费");
        phone.tap("孙小美");
        phone.tap("llShiting");
        phone.tap("少儿国画");
        phone.tap("国画体验课");
        assertEquals("国画体验课", text(phone, "tvShitingName"));
        assertEquals("50.00", text(phone, "tvAllMoney"));
        phone.tap("tvJiesuan");
        // 银联 is chosen first: the code to scan
        phone.tap("tvSurePay");
        assertEquals("￥50.00", text(phone, "tvOrderPay"));
        phone.tap("tvRefreshPayState");
        assertEquals("未支付", phone.toast());
        assertEquals("0", lastOrder(admin).get("status").getAsString());
        phone.back();
        phone.tap("确定");
        phone.tap("现金");
        phone.tap("tvSurePay");
        assertEquals("1", lastOrder(admin).get("status").getAsString());

        phone.back();
        phone.tap("收据清单");
        assertEquals("实收：￥50.00", text(phone, "tvGetMoney"));
        String receipts = phone.screen();
        assertTrue(receipts, receipts.contains("\"孙小美\"") && receipts.contains("\"试听课\"") && receipts.contains("\"50.00元\""));
        phone.tap("孙小美");
        assertEquals("试听课", text(phone, "tvKebieName"));
        assertEquals("国画体验课", text(phone, "tvBuyType"));
        assertEquals("50.00", text(phone, "tvShishou"));
        assertEquals("现金", text(phone, "tvCashOrNet"));
    }

    /** 收据清单 of another month: the seed's January. */
    @Test
    public void receiptsOfAnotherMonth() {
        phone.tap("收据清单");
        phone.tap("ivRight");
        phone.pick("numberpicker_input#1", "2026");
        phone.pick("numberpicker_input#2", "1");
        phone.tap("确定");
        assertEquals("2026年01月", text(phone, "tvDate"));
        assertEquals("实收：￥50.00", text(phone, "tvGetMoney"));
        String receipts = phone.screen();
        assertTrue(receipts, receipts.contains("\"孙小美\"") && receipts.contains("\"试听课\""));
    }

    /** 定金: a deposit taken in cash adds to the student's balance. */
    @Test
    public void depositTakenInCash() {
        phone.tap("报名续费");
        phone.tap("周小乐");
        phone.tap("llDingjin");
        phone.type("etDingjinPayMoney", "200");
        assertEquals("200.00", text(phone, "tvAllMoney"));
        phone.tap("tvJiesuan");
        phone.tap("现金");
        phone.tap("tvSurePay");

        JsonObject order = lastOrder(admin);
        assertEquals("2", order.get("type").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals(200, order.get("realIncome").getAsDouble(), 0);
        assertEquals(300, admin.find("student", 301).get("balance").getAsDouble(), 0);
    }

    /** 在线订单: an unpaid order, paid from its details, moves to the paid tab. */
    @Test
    public void unpaidOnlineOrderPaidFromItsDetails() {
        phone.tap("在线订单");
        phone.tap("待支付");
        phone.tap("周小乐");
        assertEquals("待付款", text(phone, "tvPayState"));
        assertEquals("定金", text(phone, "tvType"));
        assertEquals("100.00", text(phone, "tvRealMoney"));
        phone.tap("tvGoOnPay");
        phone.tap("现金");
        phone.tap("tvSurePay");
        assertTrue(phone.current() instanceof AllOnlineOrderActivity);
        assertEquals("1", admin.find("feeOrder", 353).get("status").getAsString());
        assertEquals(200, admin.find("student", 301).get("balance").getAsDouble(), 0);
        assertFalse(phone.screen().contains("\"周小乐\""));
        phone.tap("已支付");
        assertTrue(phone.screen().contains("\"周小乐\""));
    }

    /** 在线订单: a search from 待支付 finds the unpaid order. */
    @Test
    public void searchFromTheUnpaidTab() {
        phone.tap("在线订单");
        phone.tap("待支付");
        phone.tap("ivRight");
        phone.type("etSearch", "周小乐");
        phone.key("etSearch", "search");
        phone.tap("tvOrderName");
        assertEquals("待付款", text(phone, "tvPayState"));
    }

    /** 收银: the demo cashier is opened; applying only says so. */
    @Test
    public void cashierIsOpened() {
        phone.tap("收银");
        assertEquals("已经开通成功", text(phone, "tvApply"));
        phone.tap("tvApply");
        assertEquals("已经开通示例收银", phone.toast());
    }
}
