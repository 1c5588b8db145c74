/*
 * Drives the outline tracing screen as its web page would, by calling the app's bridge handlers
 * directly and checking what follows: shares, a hand-over to mounting, and going home. Setup opens
 * the screen from its tile on a fresh admin server and finds the bridge web view. Each test then
 * feeds handler names and JSON through page(). page() settles the phone after every call, so the
 * asserts after it see the handler's effects. The share list is static and cleared in setup, so
 * the share counts in each test start at zero.
 */
package com.nortaro.aie_teacher.main.category.tisheng.goutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Outline tracing (美术勾图): the tracing page, the logged-in teacher's, and what the page asks of the app through its
 * bridge (share a work, send it to mounting, go home).
 */
@RunWith(NativeHostTestRunner.class)
public class GoutuTest {
    /**
     * The work's picture; setup checks the admin server holds an object at this path, so the app's
     * download of it can succeed.
     */
    private static final String WORK = "http://oss.school-app.example/huihua/thumb/cat.png";

    private Device phone;
    private BridgeWebView web;

    @Before
    public void start() {
        AdminServer admin = Host.freshAdmin();
        assertTrue(admin.objects.containsKey("oss.school-app.example/huihua/thumb/cat.png"));
        phone = new Device();
        // SHARED is static and outlives a test, so it is emptied before any share can be counted.
        ShareAction.SHARED.clear();
        Ui.openMain(phone);
        Ui.tile(phone, "美术勾图");
        assertTrue(phone.current() instanceof GoutuActivity);
        // The bridge web view sits somewhere inside flWeb, so bridge() searches for it rather than
        // casting flWeb.
        web = bridge(phone.find("flWeb"));
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void thePageSharesAndSendsWorkToMounting() {
        // The page URL carries the token that openMain stored, so the page opens as the logged-in
        // teacher.
        assertEquals("https://web.example/compositionweb/?token=seed-token-1", shadowOf(web).getLastLoadedUrl());

        page("shareWork", "{\"name\":\"作品\",\"type\":2,\"dataURL\":\"" + WORK + "\"}");
        Host.waitFor(() -> ShareAction.SHARED.size() == 1);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        // For this share the image's source is a downloaded File with content, not the URL itself.
        assertTrue(((File) ((UMImage) ShareAction.SHARED.get(0).getMedia()).getSource()).length() > 0);
        page("workShare", "{\"shareIconInfo\":{\"type\":3,\"icon\":\"" + WORK + "\"}}");
        Host.waitFor(() -> ShareAction.SHARED.size() == 2);
        assertEquals(SHARE_MEDIA.QZONE, ShareAction.SHARED.get(1).getPlatform());
        // Here the icon is passed on as the URL string, with no download.
        assertEquals(WORK, ((UMImage) ShareAction.SHARED.get(1).getMedia()).getSource());

        // the work downloaded and opened in mounting; back on the page, home closes it
        page("decorateWork", "{\"dataURL\":\"" + WORK + "\"}");
        // The download and hand-over take several settles; up to five are given before the assert
        // below fails.
        for (int i = 0; i < 5 && !(phone.current() instanceof ZhuangbiaoDetailsActivity); i++) phone.settle();
        assertTrue(phone.current() instanceof ZhuangbiaoDetailsActivity);
        assertTrue(new File(phone.current().getIntent().getStringExtra("filePath")).length() > 0);
        phone.back();
        assertTrue(phone.current() instanceof GoutuActivity);
        page("returnHomePage", "");
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void aWorkWithoutAPictureIsNotShared() {
        // Without dataURL both handlers stop at the toast: nothing is shared and the screen stays.
        page("shareWork", "{\"type\":2}");
        assertEquals("图片地址为空", phone.toast());
        page("decorateWork", "{}");
        assertEquals("图片地址为空", phone.toast());
        assertTrue(ShareAction.SHARED.isEmpty());
        assertTrue(phone.current() instanceof GoutuActivity);
    }

    /** The page calls a handler of the app, as its script does through window.WebViewJavascriptBridge. */
    private void page(String handler, String data) {
        try {
            // The bridge object is the one registered on the web view as the script interface
            // named _jsbridge; its call method takes the handler, the data and a callback id, left
            // empty here.
            Object bridge = shadowOf(web).getJavascriptInterface("_jsbridge");
            Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
            call.setAccessible(true);
            call.invoke(bridge, handler, data, "");
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test rather than being skipped.
            throw new AssertionError(e);
        }
        phone.settle();
    }

    /**
     * Depth-first search of the view tree: it returns the first BridgeWebView found, or null if
     * there is none.
     */
    private static BridgeWebView bridge(View view) {
        if (view instanceof BridgeWebView) return (BridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = bridge(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
