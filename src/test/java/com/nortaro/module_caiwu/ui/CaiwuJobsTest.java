package com.nortaro.module_caiwu.ui;

import static com.nortaro.module_caiwu.ui.Screens.row;
import static com.nortaro.module_caiwu.ui.Screens.tap;
import static com.nortaro.module_caiwu.ui.Screens.tapRow;
import static com.nortaro.module_caiwu.ui.Screens.text;
import static com.nortaro.module_caiwu.ui.Screens.toast;
import static com.nortaro.module_caiwu.ui.Screens.type;
import static com.nortaro.module_caiwu.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_caiwu.R;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The finance jobs, from the screens the school-affairs tab opens to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class CaiwuJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.freshEventBus();
        admin = Host.freshAdmin();
        TokenUtil.saveToken("token-caiwu");
    }

    private JsonObject lastOrder() {
        List<JsonObject> orders = admin.table("feeOrder");
        return orders.get(orders.size() - 1);
    }

    /** AllStudentActivity from the tab, then the renewal screen of the student tapped. */
    private Activity renewFor(String name) {
        Activity students = Host.open("/module_caiwu/ui/AllStudentActivity");
        tapRow(students, name);
        return Host.next(students);
    }

    /** 报名续费 lists the trial and formal students of the campus the login works in. */
    @Test
    public void renewalListsTheCampusesTrialAndFormalStudents() {
        // the teacher's login at the central campus; 赵小丽 has moved to the teacher's other campus
        TokenUtil.saveToken("seed-token-1");
        admin.find("session", 1).addProperty("campusId", "11");
        admin.find("student", 4).addProperty("deptId", "102");
        Activity students = Host.open("/module_caiwu/ui/AllStudentActivity");
        Host.waitFor(() -> row(students, "王小刚") != null);
        for (String shown : new String[]{"李小红", "周小乐", "孙小美"}) assertNotNull(shown, row(students, shown));
        // a prospective student, and one of the other campus
        assertNull(row(students, "张小明"));
        assertNull(row(students, "赵小丽"));
    }

    @Test
    public void cashierIsOpenedAndApplyOnlyTells() {
        Activity cashier = Host.open("/module_caiwu/ui/CashierActivity");
        assertEquals("已经开通成功", text(cashier, R.id.tvApply));
        tap(cashier, R.id.tvApply);
        assertEquals("已经开通示例收银", toast());
    }

    @Test
    public void coursePackageWithCouponPaidByCardQrCode() {
        Activity students = Host.open("/module_caiwu/ui/AllStudentActivity");
        Host.waitFor(() -> row(students, "孙小美") != null);
        type(students, R.id.etSearch, "周");
        tap(students, R.id.tvSearch);
        Host.waitFor(() -> row(students, "孙小美") == null);
        tapRow(students, "周小乐");
        Activity renew = Host.next(students);

        tap(renew, R.id.llKecheng);
        Activity courses = Host.next(renew);
        tapRow(courses, "少儿国画");
        Screens.idle();
        assertEquals("少儿国画", text(renew, R.id.tvLessonName));

        tap(renew, R.id.tvPayType);
        tapRow(renew, "国画十课时");
        // 1000 for the package, less the balance of 100
        assertEquals("900.00", text(renew, R.id.tvAllMoney));
        tap(renew, R.id.tvSaleCard);
        tapRow(renew, "满500减50");
        assertEquals("850.00", text(renew, R.id.tvAllMoney));

        tap(renew, R.id.tvJiesuan);
        Host.waitFor(() -> shadowOf(renew).peekNextStartedActivity() != null);
        Activity way = Host.next(renew);
        assertEquals("850.00元", text(way, R.id.tvPayMoney));
        JsonObject order = lastOrder();
        assertEquals("0", order.get("status").getAsString());
        assertEquals(1000, order.get("receivable").getAsDouble(), 0);
        assertEquals(50, order.get("couponAmount").getAsDouble(), 0);
        assertEquals(100, order.get("useBalance").getAsDouble(), 0);
        assertEquals(850, order.get("realIncome").getAsDouble(), 0);

        // 银联 is chosen first: the order's code is shown to scan
        tap(way, R.id.tvSurePay);
        Host.waitFor(() -> shadowOf(way).peekNextStartedActivity() != null);
        ErweimaActivity qr = (ErweimaActivity) Host.next(way);
        assertEquals("￥850.00", text(qr, R.id.tvOrderPay));
        Host.waitFor(() -> ((ImageView) qr.findViewById(R.id.ivErweima)).getDrawable() != null);
        tap(qr, R.id.tvRefreshPayState);
        Host.waitFor(() -> "订单支付成功".equals(toast()));
        assertEquals("1", order.get("status").getAsString());
        assertEquals("0", order.get("payType").getAsString());
        assertEquals(0, admin.find("student", 301).get("balance").getAsDouble(), 0);
        assertEquals("1", admin.find("couponStudent", 331).get("useState").getAsString());
    }

    @Test
    public void coursePackageWithDirectDiscountPaidInCash() {
        Activity renew = renewFor("周小乐");
        tap(renew, R.id.llKecheng);
        tapRow(Host.next(renew), "少儿国画");
        Screens.idle();
        tap(renew, R.id.tvPayType);
        tapRow(renew, "国画十课时");
        type(renew, R.id.etZhijianMoney, "100");
        // 1000 for the package, less 100 off and the balance of 100
        assertEquals("800.00", text(renew, R.id.tvAllMoney));

        tap(renew, R.id.tvJiesuan);
        Host.waitFor(() -> shadowOf(renew).peekNextStartedActivity() != null);
        Activity way = Host.next(renew);
        tap(way, R.id.flXianjin);
        tap(way, R.id.tvSurePay);
        Host.waitFor(way::isFinishing);
        JsonObject order = lastOrder();
        assertEquals("1", order.get("status").getAsString());
        assertEquals(100, order.get("discountAmount").getAsDouble(), 0);
        assertEquals(800, order.get("realIncome").getAsDouble(), 0);
    }

    @Test
    public void searchStudentOpensRenewalWithBalance() {
        Activity search = Robolectric.buildActivity(SearchStudentActivity.class).setup().get();
        type(search, R.id.etSearch, "13900000301");
        tap(search, R.id.tvSearch);
        tapRow(search, "周小乐");
        Intent renew = shadowOf(search).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(100, renew.getDoubleExtra("BALANCE", -1), 0);
    }

    @Test
    public void trialPaidInCashIsInThisMonthsReceipts() {
        Activity renew = renewFor("孙小美");
        tap(renew, R.id.llShiting);
        Activity courses = Host.next(renew);
        tapRow(courses, "少儿国画");
        Activity trials = Host.next(courses);
        tapRow(trials, "国画体验课");
        assertTrue(trials.isFinishing() && courses.isFinishing());
        assertEquals("国画体验课", text(renew, R.id.tvShitingName));
        assertEquals("50.00", text(renew, R.id.tvAllMoney));

        tap(renew, R.id.tvJiesuan);
        Host.waitFor(() -> shadowOf(renew).peekNextStartedActivity() != null);
        Activity way = Host.next(renew);
        tap(way, R.id.flXianjin);
        tap(way, R.id.tvSurePay);
        Host.waitFor(way::isFinishing);
        JsonObject order = lastOrder();
        assertEquals("1", order.get("type").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals("1", order.get("payType").getAsString());

        Activity receipts = Host.open("/module_caiwu/ui/ReceiptListActivity");
        Host.waitFor(() -> row(receipts, "孙小美") != null && text(receipts, R.id.tvGetMoney).equals("实收：￥50.00"));
        assertNotNull(withText(row(receipts, "孙小美"), "试听课"));
    }

    @Test
    public void unpaidDepositIsListedAndPaidFromItsDetails() {
        Activity renew = renewFor("周小乐");
        tap(renew, R.id.llDingjin);
        type(renew, R.id.etDingjinPayMoney, "200");
        tap(renew, R.id.tvJiesuan);
        Host.waitFor(() -> shadowOf(renew).peekNextStartedActivity() != null);
        assertEquals("0", lastOrder().get("status").getAsString());

        FragmentActivity orders = (FragmentActivity) Host.open("/module_caiwu/ui/AllOnlineOrderActivity");
        Screens.layout(orders.getWindow().getDecorView());
        View paid = tab(orders, "1"), unpaid = tab(orders, "0");
        Host.waitFor(() -> row(paid, "孙小美") != null && row(unpaid, "周小乐") != null);
        assertNull(row(paid, "周小乐"));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        tap(row(unpaid, "周小乐"));
        Activity info = Host.next(orders);
        Host.waitFor(() -> text(info, R.id.tvPayState).equals("待付款"));
        assertEquals("定金", text(info, R.id.tvType));
        assertEquals("200.00", text(info, R.id.tvRealMoney));

        tap(info, R.id.tvGoOnPay);
        Activity way = Host.next(info);
        tap(way, R.id.flXianjin);
        tap(way, R.id.tvSurePay);
        Host.waitFor(() -> way.isFinishing() && info.isFinishing());
        assertEquals(300, admin.find("student", 301).get("balance").getAsDouble(), 0);
        Host.waitFor(() -> row(paid, "周小乐") != null);
    }

    private static View tab(FragmentActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("tag"))) return f.getView();
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void onlineOrderSearchOpensTheOrder() {
        Activity orders = Host.open("/module_caiwu/ui/AllOnlineOrderActivity");
        tap(orders, R.id.ivRight);
        Activity search = Host.next(orders);
        type(search, R.id.etSearch, "13900000302");
        tap(search, R.id.tvSearch);
        tapRow(search, "孙小美");
        Activity info = Host.next(search);
        Host.waitFor(() -> text(info, R.id.tvPayState).equals("已付款"));
        assertEquals("试听课", text(info, R.id.tvType));
    }

    @Test
    public void receiptsOfAnotherMonthWithDetailsAndSearch() {
        Activity receipts = Host.open("/module_caiwu/ui/ReceiptListActivity");
        Host.waitFor(() -> text(receipts, R.id.tvGetMoney).equals("实收：￥0.00"));
        tap(receipts, R.id.ivRight);
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        List<View> pickers = new java.util.ArrayList<>();
        collect(wheels, pickers);
        ((NumberPicker) pickers.get(0)).setValue(2026);
        ((NumberPicker) pickers.get(1)).setValue(1);
        tap(withText(wheels, "确定"));
        assertEquals("2026年01月", text(receipts, R.id.tvDate));
        Host.waitFor(() -> row(receipts, "孙小美") != null && text(receipts, R.id.tvGetMoney).equals("实收：￥50.00"));

        tap(row(receipts, "孙小美"));
        Activity details = Host.next(receipts);
        Host.waitFor(() -> text(details, R.id.tvShishou).equals("50.00"));
        assertEquals("试听课", text(details, R.id.tvKebieName));
        assertEquals("现金", text(details, R.id.tvCashOrNet));
        assertEquals("交费时间：2026-01-15 10:05:00", text(details, R.id.tvJiaoyiTime));

        tap(receipts, R.id.tvSearch);
        Activity search = Host.next(receipts);
        type(search, R.id.etSearch, "孙");
        tap(search, R.id.tvSearch);
        // every order of the student: the paid trial and the cancelled deposit
        Host.waitFor(() -> row(search, "试听课") != null && row(search, "定金") != null);
    }

    private static void collect(View view, List<View> pickers) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) pickers.add(view);
        else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), pickers);
        }
    }

    @Test
    public void prospectiveStudentIsSavedWithSexAndSource() {
        UserInfoUtil.saveCampusName("中心校区");
        UserInfoUtil.saveCampusId("101");
        Activity add = Robolectric.buildActivity(StudentAddCaiwuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentAddCaiwuActivity.class)).setup().get();
        assertEquals("中心校区", text(add, R.id.tvCaiwuXiaoqu));
        type(add, R.id.etCaiwuName, "赵小刚");
        type(add, R.id.etCaiwuTelephone, "13900000303");

        tap(add, R.id.llCaiwuSex);
        Activity sex = Host.next(add);
        tap(sex, R.id.rb_nv);
        tap(sex, R.id.tvRight);
        assertTrue(sex.isFinishing());
        assertEquals("女", text(add, R.id.tvCaiwuSex));

        tap(add, R.id.llCaiwuZhaoshengFrom);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(1);
        tap(picker.findViewById(R.id.tv_finish));
        assertEquals("转介绍", text(add, R.id.tvCaiwuZhaoshengFrom));

        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);
        JsonObject student = admin.where("student", s -> s.get("phone").getAsString().equals("13900000303")).get(0);
        assertEquals("赵小刚", student.get("studentName").getAsString());
        assertEquals("1", student.get("sex").getAsString());
        assertEquals("1", student.get("source").getAsString());
        assertEquals("101", student.get("deptId").getAsString());
    }

    @Test
    public void renewByTypingSendsToTheStudentList() {
        Activity input = Host.open("/module_caiwu/ui/RenewInputActivity");
        assertEquals("报名续费", text(input, R.id.tvTitle));
        type(input, R.id.etName, "周小乐");
        type(input, R.id.etPhone, "13900000301");
        tap(input, R.id.etNext);
        assertEquals("请选择已有学员", toast());
        tap(input, R.id.tvAllStudent);
        Activity students = Host.next(input);
        Host.waitFor(() -> row(students, "周小乐") != null);
    }
}
