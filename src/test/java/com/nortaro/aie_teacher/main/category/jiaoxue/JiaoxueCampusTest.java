package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The teaching tab: the campus the teacher works in, switching campus, and the course category tree. */
@RunWith(NativeHostTestRunner.class)
public class JiaoxueCampusTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    /** The seed teacher, logged in earlier: the app keeps the token and opens the main screen. */
    static void openMain(Device phone) {
        TokenUtil.saveToken("seed-token-1");
        phone.launch();
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void categoriesOfTheCampusAndSwitchingCampus() {
        // a school-affairs tool only the teacher's other campus (东城校区) has
        JsonObject tool = com.google.gson.JsonParser.parseString("{\"id\": 107, \"pid\": 10, \"levelType\": \"2\", "
                + "\"name\": \"东城排班\", \"identification\": \"znjw:dcpb\", \"deptIds\": [\"102\"]}").getAsJsonObject();
        admin.insert("function", tool);
        openMain(phone);

        // the campus and the first category's levels
        Host.waitFor(() -> phone.screen().contains("阳光美术学校·中心校区") && phone.screen().contains("创意美术 一级"));
        android.app.Activity before = phone.current();
        phone.tap("书法");
        ViewPager pager = phone.current().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Host.waitFor(() -> Ui.texts(pager).contains("硬笔书法 一级"));

        phone.tap("校务");
        Host.waitFor(() -> phone.screen().contains("班级管理"));
        assertFalse(phone.screen().contains("东城排班"));
        phone.tap("教学");
        phone.tap("llAllSchool");
        String dialog = phone.screen();
        assertTrue(dialog, dialog.contains("阳光美术学校·东城校区"));
        phone.tap("阳光美术学校·东城校区");

        // the main screen opens again for the new campus: every tab asks with its id
        assertTrue(phone.current() instanceof MainActivity && phone.current() != before);
        Host.waitFor(() -> phone.screen().contains("阳光美术学校·东城校区"));
        assertEquals("102", UserInfoUtil.getCampusId());
        assertEquals("13", UserInfoUtil.getXiaoquId());
        JsonObject session = admin.where("session", s -> s.get("token").getAsString().equals("seed-token-1")).get(0);
        assertEquals("13", session.get("campusId").getAsString());
        phone.tap("校务");
        Host.waitFor(() -> phone.screen().contains("东城排班"));
    }
}
