package com.nortaro.aie_teacher.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.login.LoginActivityTest;
import com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The main screen after login: four tabs, each showing what the admin server has for the teacher's campus. */
@RunWith(NativeHostTestRunner.class)
public class MainActivityTest {

    private Device phone;

    @After
    public void end() {
        if (phone != null) phone.close();
    }

    @Test
    public void eachTabShowsTheServersData() {
        AdminServer admin = Host.freshAdmin();
        phone = new Device();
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
        assertTrue(affairs, affairs.contains("智能教务") && affairs.contains("班级管理") && affairs.contains("补课管理"));

        phone.tap("提升");
        String improve = phone.screen();
        assertTrue(improve, improve.contains("美术专区") && improve.contains("创意画板"));

        phone.tap("我的");
        String me = phone.screen();
        assertTrue(me, me.contains("王老师") && me.contains("校长"));
    }

    /** The campus is switched from the teaching tab's title; the tabs and the server's session follow. */
    @Test
    public void campusSwitchedFromTheTeachingTitle() {
        AdminServer admin = XiaowuUi.loggedIn();
        phone = new Device();
        phone.launch();
        phone.tap("llAllSchool");
        String campuses = phone.screen();
        assertTrue(campuses, campuses.contains("阳光美术学校·中心校区（校长）") && campuses.contains("阳光美术学校·东城校区（校长）"));
        phone.tap("阳光美术学校·东城校区（校长）");
        assertTrue(phone.screen().contains("\"阳光美术学校·东城校区\""));
        assertEquals("102", UserInfoUtil.getCampusId());
        assertEquals("13", admin.find("session", 1).get("campusId").getAsString());
    }

    /** Every tool of the improve tab the seed grants the campus is a tile that opens its screen. */
    @Test
    public void improveTilesOpenTheirTools() {
        XiaowuUi.loggedIn();
        phone = new Device();
        phone.launch();
        phone.tap("提升");
        Map<String, String> tiles = new LinkedHashMap<>();
        tiles.put("装裱大师", "ZhuangbiaoActivity");
        tiles.put("拍照涂色", "PaizhaotuseActivity");
        tiles.put("写字白板", "XieziBaibanActivity");
        tiles.put("书法字库", "workbook.ui.EntranceActivity");
        tiles.put("体测", "SportEntranceActivity");
        tiles.put("教研", "CreateEntranceActivity");
        for (Map.Entry<String, String> tile : tiles.entrySet()) {
            XiaowuUi.tapTile(phone, tile.getKey());
            String opened = phone.current().getClass().getName();
            assertTrue(tile.getKey() + " opened " + opened, opened.endsWith("." + tile.getValue()));
            phone.back();
        }
    }

    @Test
    public void aTileHiddenOnTheImproveTabLeavesNoGapOnTheNextStart() {
        XiaowuUi.loggedIn();
        phone = new Device();
        phone.launch();
        phone.tap("提升");
        int[] cell = cellInGrid(phone.find("装裱大师"));
        phone.tap("管理");
        // the popup's own 装裱大师 under the grid's
        phone.tap("装裱大师#2");
        phone.tap("完成");
        assertFalse(phone.screen().contains("\"装裱大师\""));

        // on the next start the tile is still left out and the next one takes its cell
        phone.close();
        phone = new Device();
        phone.launch();
        phone.tap("提升");
        assertFalse(phone.screen().contains("\"装裱大师\""));
        assertArrayEquals(cell, cellInGrid(phone.find("拍照涂色")));
    }

    /** where a tile stands in its grid (the grid itself moves as the banner above it loads) */
    private static int[] cellInGrid(View tile) {
        View grid = tile;
        while (!(grid instanceof RecyclerView)) grid = (View) grid.getParent();
        int[] at = new int[2], gridAt = new int[2];
        tile.getLocationOnScreen(at);
        grid.getLocationOnScreen(gridAt);
        return new int[] {at[0] - gridAt[0], at[1] - gridAt[1]};
    }
}
