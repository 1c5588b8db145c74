package com.nortaro.aie_teacher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.login.LoginActivityTest;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The main screen after login: four tabs, each showing what the admin server has for the teacher's campus. */
@RunWith(NativeHostTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsTheServersData() {
        AdminServer admin = Host.freshAdmin();
        Device phone = new Device();
        LoginActivityTest.logIn(phone);
        assertTrue(phone.current() instanceof MainActivity);

        // 教学: the campus the server switched to and its course categories
        String teaching = phone.screen();
        assertTrue(teaching, teaching.contains("阳光美术学校·中心校区"));
        assertTrue(teaching, teaching.contains("\"美术\"") && teaching.contains("\"书法\""));
        JsonObject session = admin.where("session", s -> !"seed".equals(s.get("device").getAsString())).get(0);
        assertEquals("11", session.get("campusId").getAsString());

        phone.tap("校务");
        String affairs = phone.screen();
        assertTrue(affairs, affairs.contains("智能教务") && affairs.contains("班级管理"));
        assertTrue(affairs, affairs.contains("补课管理"));

        phone.tap("提升");
        String improve = phone.screen();
        assertTrue(improve, improve.contains("美术专区") && improve.contains("创意画板"));

        phone.tap("我的");
        String me = phone.screen();
        assertTrue(me, me.contains("王老师") && me.contains("校长"));
        phone.close();
    }

    /** Every tool of the improve tab the seed grants the campus is a tile that opens its screen. */
    @Test
    public void improveTilesOpenTheirTools() {
        Host.freshAdmin();
        Device phone = new Device();
        LoginActivityTest.logIn(phone);
        phone.tap("提升");
        View screen = phone.current().getWindow().getDecorView();
        Map<String, String> tiles = new LinkedHashMap<>();
        tiles.put("装裱大师", "ZhuangbiaoActivity");
        tiles.put("拍照涂色", "PaizhaotuseActivity");
        tiles.put("写字白板", "XieziBaibanActivity");
        tiles.put("书法字库", "calligraphy.workbook.ui.EntranceActivity");
        tiles.put("体测", "SportEntranceActivity");
        for (Map.Entry<String, String> tile : tiles.entrySet()) {
            // the whole tab laid out, as scrolling down shows it
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 6000);
            View view = find(screen, tile.getKey());
            assertNotNull(tile.getKey(), view);
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            view.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(tile.getKey(), started);
            assertTrue(tile.getKey() + " opened " + started.getComponent(), started.getComponent().getClassName().endsWith("." + tile.getValue()));
        }
        phone.close();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
