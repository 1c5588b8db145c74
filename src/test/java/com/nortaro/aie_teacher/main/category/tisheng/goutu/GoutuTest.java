package com.nortaro.aie_teacher.main.category.tisheng.goutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Outline tracing (route /tisheng/goutu/GoutuActivity; the app's tisheng route table is not compiled yet, so the
 * screen starts with the intent the route builds): the tracing page and what it asks of the app through the bridge.
 */
@RunWith(NativeHostTestRunner.class)
public class GoutuTest {
    private static final String WORK = "http://oss.school-app.example/goutu/work.png";

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        BoardUi.phone();
        TokenUtil.saveToken("seed-token-1");
        ShareAction.SHARED.clear();
        // the traced work the page keeps in storage
        admin.objects.put("oss.school-app.example/goutu/work.png",
                Files.readAllBytes(BoardUi.photo("work.png", 120, 90, 0x222222, 0xEEEEEE).toPath()));
    }

    @Test
    public void thePageSharesAndSendsWorkToMounting() {
        GoutuActivity goutu = BoardUi.open(GoutuActivity.class, new Intent());
        BridgeWebView web = bridge(goutu.findViewById(R.id.flWeb));
        assertEquals("https://web.example/compositionweb/?token=seed-token-1", shadowOf(web).getLastLoadedUrl());

        page(web, "shareWork", "{\"name\":\"作品\",\"type\":2,\"dataURL\":\"" + WORK + "\"}");
        Host.waitFor(() -> ShareAction.SHARED.size() == 1);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        assertTrue(((File) ((UMImage) ShareAction.SHARED.get(0).getMedia()).getSource()).length() > 0);
        page(web, "workShare", "{\"shareIconInfo\":{\"type\":3,\"icon\":\"" + WORK + "\"}}");
        Host.waitFor(() -> ShareAction.SHARED.size() == 2);
        assertEquals(SHARE_MEDIA.QZONE, ShareAction.SHARED.get(1).getPlatform());
        assertEquals(WORK, ((UMImage) ShareAction.SHARED.get(1).getMedia()).getSource());

        BoardUi.zhuangbiaoRoutes();
        page(web, "decorateWork", "{\"dataURL\":\"" + WORK + "\"}");
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent mounting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZhuangbiaoDetailsActivity.class.getName(), mounting.getComponent().getClassName());
        assertTrue(new File(mounting.getStringExtra("filePath")).length() > 0);

        page(web, "returnHomePage", "");
        assertTrue(goutu.isFinishing());
    }

    @Test
    public void aWorkWithoutAPictureIsNotShared() {
        GoutuActivity goutu = BoardUi.open(GoutuActivity.class, new Intent());
        BridgeWebView web = bridge(goutu.findViewById(R.id.flWeb));
        page(web, "shareWork", "{\"type\":2}");
        assertEquals("图片地址为空", BoardUi.toast());
        page(web, "decorateWork", "{}");
        assertEquals("图片地址为空", BoardUi.toast());
        assertTrue(ShareAction.SHARED.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The page calls a handler of the app, as its script does through window.WebViewJavascriptBridge. */
    private static void page(BridgeWebView web, String handler, String data) {
        try {
            Object bridge = shadowOf(web).getJavascriptInterface("_jsbridge");
            Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
            call.setAccessible(true);
            call.invoke(bridge, handler, data, "");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BoardUi.idle();
    }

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
