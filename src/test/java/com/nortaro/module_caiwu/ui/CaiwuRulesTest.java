package com.nortaro.module_caiwu.ui;

import static com.nortaro.module_caiwu.ui.Screens.row;
import static com.nortaro.module_caiwu.ui.Screens.tap;
import static com.nortaro.module_caiwu.ui.Screens.tapRow;
import static com.nortaro.module_caiwu.ui.Screens.text;
import static com.nortaro.module_caiwu.ui.Screens.toast;
import static com.nortaro.module_caiwu.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_caiwu.R;
import com.selmelor.mybase.user.UserInfoUtil;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The rules the finance screens rest on, and what they show when the server refuses or cannot be reached. */
@RunWith(NativeHostTestRunner.class)
public class CaiwuRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.freshEventBus();
        admin = Host.freshAdmin();
    }

    @Test
    public void openCashierNeedsNameAndPhone() {
        CashierActivity cashier = (CashierActivity) Host.open("/module_caiwu/ui/CashierActivity");
        BasePopupView pop = new XPopup.Builder(cashier).asCustom(cashier.new ShowOpenCashierPop(cashier)).show();
        tap(cashier, R.id.tvSure);
        assertEquals("请输入姓名和联系方式", toast());
        assertTrue(pop.isShow());

        type(cashier, R.id.etName, "张老师");
        type(cashier, R.id.etPhone, "13900000001");
        assertTrue(cashier.findViewById(R.id.tvSure).isSelected());
        tap(cashier, R.id.tvSure);
        assertFalse(pop.isShow());
    }

    @Test
    public void renewalNeedsAFeeTypeAndOnlyOffersCouponsItReaches() {
        Activity students = Host.open("/module_caiwu/ui/AllStudentActivity");
        tapRow(students, "周小乐");
        Activity renew = Host.next(students);
        tap(renew, R.id.tvSaleCard);
        assertEquals("请先选择收费类型", toast());

        // a course but no fee type: the server has no such fee and nothing is stored
        tap(renew, R.id.llKecheng);
        tapRow(Host.next(renew), "少儿国画");
        tap(renew, R.id.tvJiesuan);
        Host.waitFor(() -> "收费类型不存在".equals(toast()));
        assertTrue(admin.where("feeOrder", o -> o.get("studentId").getAsString().equals("301")).isEmpty());

        // one hour at 100 is below the coupon's 500
        tap(renew, R.id.tvPayType);
        tapRow(renew, "国画按课时");
        assertEquals("0.00", text(renew, R.id.tvAllMoney));
        tap(renew, R.id.tvSaleCard);
        Host.waitFor(() -> "无优惠券".equals(toast()));
    }

    @Test
    public void prospectiveStudentNeedsNameAndAMobileAndANewPhone() {
        UserInfoUtil.saveCampusName("中心校区");
        UserInfoUtil.saveCampusId("101");
        Activity add = Robolectric.buildActivity(StudentAddCaiwuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentAddCaiwuActivity.class)).setup().get();
        int students = admin.table("student").size();
        tap(add, R.id.tvRight);
        assertEquals("请输入名字", toast());

        type(add, R.id.etCaiwuName, "赵小刚");
        tap(add, R.id.llCaiwuSex);
        Activity sex = Host.next(add);
        tap(sex, R.id.rb_nan);
        tap(sex, R.id.tvRight);
        type(add, R.id.etCaiwuTelephone, "1390000");
        tap(add, R.id.tvRight);
        assertEquals("请输入正确的手机号", toast());

        type(add, R.id.etCaiwuTelephone, "13900000301");
        tap(add, R.id.llCaiwuZhaoshengFrom);
        Host.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        tap(add, R.id.tvRight);
        Host.waitFor(() -> "该手机号的学员已存在".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(students, admin.table("student").size());
    }

    @Test
    public void studentListOffersRetryWhenTheServerCannotBeReached() throws Exception {
        String port = System.getProperty("http.proxyPort");
        OkHttpClient client = (OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory();
        client.connectionPool().evictAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Activity students;
        try {
            students = Host.open("/module_caiwu/ui/AllStudentActivity");
            Host.waitFor(() -> students.findViewById(R.id.badNetworkRootView) != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        View retry = students.findViewById(R.id.badNetworkRootView);
        tap(retry);
        Host.waitFor(() -> row(students, "周小乐") != null);
        assertEquals(View.GONE, retry.getVisibility());
    }
}
