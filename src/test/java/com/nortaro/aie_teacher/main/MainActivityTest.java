package com.nortaro.aie_teacher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.login.LoginActivityTest;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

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
        // the campus has no 补课管理 (its function lists no campus), so the tab leaves it out
        assertFalse(affairs, affairs.contains("补课管理"));

        phone.tap("提升");
        String improve = phone.screen();
        assertTrue(improve, improve.contains("美术专区") && improve.contains("创意画板"));

        phone.tap("我的");
        String me = phone.screen();
        assertTrue(me, me.contains("王老师") && me.contains("校长"));
        phone.close();
    }
}
