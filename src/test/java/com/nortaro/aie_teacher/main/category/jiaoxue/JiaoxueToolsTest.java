package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_exam.ui.ArtBookFirstActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The frequently-used tools a teacher keeps at hand during a lesson: list them, add one, open it. */
@RunWith(NativeHostTestRunner.class)
public class JiaoxueToolsTest {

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

    private List<String> used() {
        return admin.where("commonlyUse", u -> u.get("userId").getAsString().equals("1")).stream()
                .map(u -> u.get("functionId").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void listAddAndOpenATool() {
        Ui.openMain(phone);
        Ui.lesson(phone, "第一课 认识颜色");
        phone.tap("ivSetting");
        Ui.waitShows(phone, "更多工具");
        assertTrue(Ui.shows(phone, "美术勾图"));

        // all tools by group; a tap puts one among the used ones, closing the list saves them
        phone.tap("更多工具");
        Ui.waitShows(phone, "艺考书库");
        assertTrue(Ui.shows(phone, "美术专区"));
        phone.tap("艺考书库");
        phone.back();
        Ui.waitToast("操作成功");
        assertEquals(List.of("201", "2505"), used());

        // a used tool opens its screen
        Ui.waitShows(phone, "艺考书库");
        phone.tap("艺考书库");
        assertTrue(phone.current() instanceof ArtBookFirstActivity);
    }
}
