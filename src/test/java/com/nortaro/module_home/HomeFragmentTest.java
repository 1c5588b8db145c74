package com.nortaro.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_home.ui.HomeFragment;
import com.selmelor.mybase.bean.EventCampusIdChangeBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The campus home page. Nothing in the app creates HomeFragment, so it is put in a plain host screen here; it loads
 * when the campus changes (the event the teaching and me tabs post after a campus switch).
 */
@RunWith(NativeHostTestRunner.class)
public class HomeFragmentTest {

    private AdminServer admin;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        // a new bus: fragments of earlier tests stay registered on the old one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        UserInfoUtil.saveCampusId("101");
        UserInfoUtil.saveCampusName("中心校区");
        UserInfoUtil.saveCampusLogo("campus/101.png");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.instance()).commitNow();
        EventBus.getDefault().post(new EventCampusIdChangeBean(1));
        Host.waitFor(() -> grid().getChildCount() == 2 && view(R.id.bannerHome).isShown() && view(R.id.ivAdHome).isShown());
    }

    @Test
    public void homePageShowsTheCampus() {
        assertEquals("中心校区", ((TextView) view(R.id.tvSchoolName)).getText().toString());
        assertTrue(shows(grid().getChildAt(0), "课程表"));
        assertTrue(shows(grid().getChildAt(1), "热门课程"));
        assertTrue(view(R.id.llBrand).isShown());
        assertEquals("http://share.example/admin-run/api/brandShare.html?campusId=101",
                shadowOf((WebView) view(R.id.webViewBrandHome)).getLastLoadedUrl());

        tap(view(R.id.ivPhoneHome));
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());

        tap(grid().getChildAt(1));
        assertEquals("热门课程", toast());
    }

    @Test
    public void shortcutAndBannerOpenTheirPages() {
        tap(grid().getChildAt(0));
        Activity web = Host.next(host);
        assertEquals("http://share.example/timetable", shadowOf(webView(web.findViewById(R.id.flWeb))).getLastLoadedUrl());

        // the first banner shows its text (hrefType 1) on a page of its own
        ViewGroup pager = (ViewGroup) ((ViewGroup) view(R.id.bannerHome)).getChildAt(0);
        tap(pager.getChildAt(0));
        Activity content = Host.next(host);
        assertEquals("<p>春季考级报名开始了</p>", shadowOf((WebView) content.findViewById(R.id.webView)).getLastLoadData().data);
    }

    @Test
    public void anotherCampusWithoutContentHidesTheFormerOnes() {
        UserInfoUtil.saveCampusId("999");
        UserInfoUtil.saveCampusName("新校区");
        EventBus.getDefault().post(new EventCampusIdChangeBean(1));
        assertEquals("新校区", ((TextView) view(R.id.tvSchoolName)).getText().toString());
        assertEquals(View.GONE, view(R.id.bannerHome).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerViewHomeJinGangWei).getVisibility());
        Host.waitFor(() -> grid().getVisibility() == View.VISIBLE);
        assertEquals(0, grid().getChildCount());
        assertEquals("http://share.example/admin-run/api/brandShare.html?campusId=999",
                shadowOf((WebView) view(R.id.webViewBrandHome)).getLastLoadedUrl());
    }

    private View view(int id) {
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return host.findViewById(id);
    }

    private RecyclerView grid() {
        return (RecyclerView) view(R.id.recyclerViewHomeJinGangWei);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> texts = new ArrayList<>();
        texts(ShadowToast.getLatestToast().getView(), texts);
        return texts.get(0).getText().toString();
    }

    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static boolean shows(View view, String text) {
        List<TextView> found = new ArrayList<>();
        texts(view, found);
        for (TextView t : found) if (t.getText().toString().equals(text)) return true;
        return false;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
