package com.nortaro.module_order_price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_order_price.bean.PriceTaocanZhengshiBean;
import com.nortaro.module_order_price.ui.PriceAllLessonListActivity;
import com.nortaro.module_order_price.ui.PriceInfoActivity;
import com.nortaro.module_order_price.ui.PriceTaocanAddShitingActivity;
import com.nortaro.module_order_price.ui.PriceTaocanAddZhengshiActivity;
import com.selmelor.mybase.util.TokenUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course pricing: the category list, unit prices, and the formal and trial packages of a category. */
@RunWith(NativeHostTestRunner.class)
public class OrderPriceTest {

    private AdminServer admin;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        // The sandbox finds the seed folder twice on the class path, so each seed row is loaded twice
        // (AdminServer.listResources); keep one row per id.
        for (List<JsonObject> rows : admin.tables.values()) {
            Set<String> ids = new HashSet<>();
            rows.removeIf(row -> row.has("id") && !ids.add(row.get("id").getAsString()));
        }
        // A fresh phone: no unit price kept from an earlier screen.
        SPUtils.getInstance().clear();
        TokenUtil.saveToken("teacher-token");
    }

    /** Lets the posted work of the last clicks run (ButterKnife's click listeners stay shut until it does). */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesListAndPageOn() {
        for (int i = 0; i < 15; i++) {
            JsonObject course = new JsonObject();
            course.addProperty("categoryName", "课程" + i);
            admin.insert("courseDept", course);
        }
        Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        Host.waitFor(() -> adapter.getData().size() == 15);
        assertEquals("课程定价", text(list, R.id.tvTitle));
        assertEquals(admin.table("courseDept").get(0).get("categoryName").getAsString(), text(row(rv, 0), R.id.tvPriceLessonName));

        // Reaching the end of the list asks for the next page.
        int all = admin.table("courseDept").size();
        rv.scrollToPosition(adapter.getItemCount() - 1);
        Host.waitFor(() -> adapter.getData().size() == all);
        rv.scrollToPosition(all - 1);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(all - 1) != null);
        assertEquals("课程14", text(row(rv, all - 1), R.id.tvPriceLessonName));
    }

    @Test
    public void unitPricesSetShowOnReload() {
        Activity info = openCategory("少儿美术");
        View formal = tab(info, 0);
        View trial = tab(info, 1);
        Host.waitFor(() -> "少儿美术".equals(text(formal, R.id.tvPriceLessonName)));
        assertEquals("设置", text(formal, R.id.tvPriceSet));
        assertEquals(View.GONE, formal.findViewById(R.id.tvPriceUnit).getVisibility());

        click(formal.findViewById(R.id.tvPriceSet));
        EditText price = info.findViewById(R.id.etPopPriceUnit);
        price.setText("150.567");
        assertEquals("150.56", price.getText().toString());
        click(info.findViewById(R.id.tvSure));
        Host.waitFor(() -> "编辑".equals(text(formal, R.id.tvPriceSet)));
        assertEquals("150.56元/课时", text(formal, R.id.tvPriceUnit));
        assertEquals("150.56", admin.find("courseDept", 11).get("price").getAsString());

        click(trial.findViewById(R.id.tvPriceSet));
        ((EditText) info.findViewById(R.id.etPopPriceUnit)).setText("80");
        click(info.findViewById(R.id.tvSure));
        Host.waitFor(() -> "80.00元/课时".equals(text(trial, R.id.tvPriceUnit)));
        assertEquals(80.0, admin.find("courseDept", 11).get("auditionPrice").getAsDouble(), 0);
    }

    @Test
    public void addedFormalPackageShowsInItsList() {
        Activity info = openCategory("硬笔书法");
        RecyclerView formal = tab(info, 0).findViewById(R.id.recyclerView);
        // the add screen takes the unit price the category screen keeps once it shows it
        Host.waitFor(() -> packages(formal).size() == 1 && "120.00元/课时".equals(text(tab(info, 0), R.id.tvPriceUnit)));

        click(info.findViewById(R.id.ivRight));
        click(info.findViewById(R.id.tvAddPriceMenu));
        Activity add = Host.next(info);
        assertTrue(add instanceof PriceTaocanAddZhengshiActivity);
        ((EditText) add.findViewById(R.id.etZhengshiName)).setText("书法十课时");
        click(add.findViewById(R.id.tvZhengshiVip));
        clickText(add.getWindow().getDecorView(), "是");
        // 10 hours at the category's unit price of 120
        ((EditText) add.findViewById(R.id.etZhengshiNum)).setText("10");
        assertEquals("1200.00", text(add, R.id.tvZhengshiTotalPrice));
        ((EditText) add.findViewById(R.id.etZhengshiTotalSellPrice)).setText("1000");
        ((EditText) add.findViewById(R.id.etZhengshiGiveNum)).setText("1");
        click(add.findViewById(R.id.tvZhengshiSave));

        Host.waitFor(() -> add.isFinishing() && packages(formal).size() == 2);
        PriceTaocanZhengshiBean.RowsBean shown = packages(formal).get(1);
        assertEquals("书法十课时", shown.formalName);
        JsonObject stored = admin.find("feeFormal", shown.formalFeeId);
        assertEquals("21", stored.get("authDeptId").getAsString());
        assertEquals("1", stored.get("isVip").getAsString());
        assertEquals("10", stored.get("classHour").getAsString());
        assertEquals("1", stored.get("presentedHour").getAsString());
        assertEquals(1000.0, stored.get("price").getAsDouble(), 0);
    }

    @Test
    public void editedTrialPackageShowsInItsList() {
        Activity info = openCategory("硬笔书法");
        ((ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView trial = tab(info, 1).findViewById(R.id.recyclerView);
        Host.waitFor(() -> trial.findViewHolderForAdapterPosition(0) != null);
        assertEquals("120.00", text(row(trial, 0), R.id.tvTaocanTotalPrice));

        click(row(trial, 0).findViewById(R.id.tvTaocanEdit));
        Activity edit = Host.next(info);
        assertTrue(edit instanceof PriceTaocanAddShitingActivity);
        assertEquals("编辑试听课套餐", text(edit, R.id.tvTitle));
        assertEquals("60.00", text(edit, R.id.etShitingPrice));
        ((EditText) edit.findViewById(R.id.etShitingName)).setText("书法体验两课时");
        click(edit.findViewById(R.id.llShitingEndDate));
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(edit, R.id.tvShitingEndDate));
        click(edit.findViewById(R.id.tvShitingSave));

        Host.waitFor(() -> edit.isFinishing() && "书法体验两课时".equals(packages(trial).get(0).auditionName));
        JsonObject stored = admin.find("feeAudition", 21);
        assertEquals("书法体验两课时", stored.get("auditionName").getAsString());
        assertEquals("2026-01-01", stored.get("startTime").getAsString());
        assertEquals(today, stored.get("overTime").getAsString());
    }

    @Test
    public void deletedPackageIsGone() {
        Activity info = openCategory("硬笔书法");
        View formal = tab(info, 0);
        RecyclerView rv = formal.findViewById(R.id.recyclerView);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);

        click(row(rv, 0).findViewById(R.id.tvTaocanDelete));
        click(info.findViewById(R.id.tvSure));
        Host.waitFor(() -> packages(rv).isEmpty());
        assertEquals("无套餐数据", text(formal, R.id.noContentText));
        assertNull(admin.find("feeFormal", 11));
    }

    @Test
    public void unitPriceIsRequired() {
        Activity info = openCategory("少儿美术");
        View formal = tab(info, 0);
        Host.waitFor(() -> "少儿美术".equals(text(formal, R.id.tvPriceLessonName)));
        click(formal.findViewById(R.id.tvPriceSet));
        ((EditText) info.findViewById(R.id.etPopPriceUnit)).setText("  ");
        click(info.findViewById(R.id.tvSure));
        Host.waitFor(() -> "请输入单价金额".equals(toast()));
        assertTrue(info.findViewById(R.id.etPopPriceUnit).isShown());
        assertFalse(admin.find("courseDept", 11).has("price"));
    }

    @Test
    public void formalPackageNeedsItsFieldsAndAUnitPrice() {
        // 少儿美术 (11) has no unit price yet, so no total can be worked out.
        Intent intent = new Intent().putExtra("id", "11").putExtra("listBean", "");
        Activity add = Robolectric.buildActivity(PriceTaocanAddZhengshiActivity.class, intent).setup().get();
        View save = add.findViewById(R.id.tvZhengshiSave);
        click(save);
        assertEquals("请输入名称", toast());
        ((EditText) add.findViewById(R.id.etZhengshiName)).setText("美术十课时");
        click(save);
        assertEquals("请选择是否为VIP", toast());
        click(add.findViewById(R.id.tvZhengshiVip));
        clickText(add.getWindow().getDecorView(), "否");
        ((EditText) add.findViewById(R.id.etZhengshiNum)).setText("10");
        assertEquals("请先设置单价", toast());
        click(save);
        assertEquals("请输入总价", toast());
        assertTrue(admin.where("feeFormal", r -> r.get("authDeptId").getAsString().equals("11")).isEmpty());
    }

    @Test
    public void refusedDeleteKeepsThePackage() {
        Activity info = openCategory("硬笔书法");
        RecyclerView rv = tab(info, 0).findViewById(R.id.recyclerView);
        Host.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Someone else removed it meanwhile: the server refuses, the list keeps the row.
        admin.remove("feeFormal", "11");
        click(row(rv, 0).findViewById(R.id.tvTaocanDelete));
        click(info.findViewById(R.id.tvSure));
        Host.waitFor(() -> "套餐不存在".equals(toast()));
        assertEquals(1, packages(rv).size());
    }

    @Test
    public void unreachableServerShowsBadNetworkAndRetries() throws Exception {
        admin.stop();
        Activity info;
        try {
            info = Robolectric.buildActivity(PriceInfoActivity.class, new Intent()
                    .putExtra("name", "硬笔书法").putExtra("id", "21").putExtra("courseClass", "2")).setup().get();
            Host.waitFor(() -> tab(info, 0).findViewById(R.id.badNetworkRootView) != null);
            assertEquals("网络不给力，请稍后重试", toast());
        } finally {
            admin.useAsProxy(admin.start());
        }
        View formal = tab(info, 0);
        click(formal.findViewById(R.id.badNetworkRootView));
        RecyclerView rv = formal.findViewById(R.id.recyclerView);
        Host.waitFor(() -> packages(rv).size() == 1);
        assertEquals("书法二十课时", packages(rv).get(0).formalName);
    }

    /**
     * Opens the category list by its route, as the school-affairs tab does. (Host.open navigates with the context
     * ARouter kept from the first test's application, so later tests in the JVM would see no started screen.)
     */
    private static Activity openList() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/module_order_price/ui/PriceAllLessonListActivity").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PriceAllLessonListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PriceAllLessonListActivity.class, started).setup().get();
    }

    /** Opens the category list and taps the named category, as a user does. */
    private static Activity openCategory(String name) {
        Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        Host.waitFor(() -> rv.getChildCount() > 0);
        View row = find(rv, name);
        click((View) row.getParent());
        return Host.next(list);
    }

    /** The view of the formal (0) or trial (1) tab. */
    private static View tab(Activity info, int index) {
        return ((FragmentActivity) info).getSupportFragmentManager().getFragments().get(index).getView();
    }

    @SuppressWarnings("unchecked")
    private static List<PriceTaocanZhengshiBean.RowsBean> packages(RecyclerView rv) {
        return ((BaseQuickAdapter<PriceTaocanZhengshiBean.RowsBean, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest toast's text (the app's toasts show their text in a view of their own, some after a post). */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        click(v);
    }

    /** Taps a view, then lets the main looper run what the tap posted, as time passes between a user's taps. */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
