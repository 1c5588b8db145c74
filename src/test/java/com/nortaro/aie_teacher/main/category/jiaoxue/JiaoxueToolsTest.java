package com.nortaro.aie_teacher.main.category.jiaoxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.nortaro.aie_teacher.main.weight.KechengAllFunctionPopup;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_exam.ui.ArtBookFirstActivity;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.ArrayList;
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
        Ui.loggedIn(admin);
        // the improve tab keeps the id of its function group, under which the full tool list is asked
        UserInfoUtil.setTishengFunctionId("2");
    }

    @After
    public void end() {
        phone.close();
    }

    private List<String> used() {
        return admin.where("commonlyUse", u -> u.get("userId").getAsString().equals("1")).stream()
                .map(u -> u.get("functionId").getAsString()).collect(Collectors.toList());
    }

    /** The shaded layer of the popup of that kind: what a tap beside the popup hits. */
    private static View outside(Device phone, Class<?> kind) {
        List<View> found = new ArrayList<>();
        find(phone.current().getWindow().getDecorView(), kind, found);
        return found.get(0);
    }

    private static void find(View view, Class<?> kind, List<View> out) {
        if (kind.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), kind, out);
        }
    }

    @Test
    public void listAddAndOpenATool() {
        Ui.open(phone, Ui.lesson("111"));
        phone.tap("ivSetting");
        Host.waitFor(() -> phone.screen().contains("美术勾图") && phone.screen().contains("更多工具"));

        // all tools by group; a tap puts one among the used ones, closing the list saves them
        phone.tap("更多工具");
        Host.waitFor(() -> phone.screen().contains("美术专区") && phone.screen().contains("艺考书库"));
        phone.tap("艺考书库");
        // a tap beside the list closes it
        outside(phone, KechengAllFunctionPopup.class).performClick();
        Ui.waitToast("操作成功");
        assertEquals(List.of("201", "2505"), used());
        Host.waitFor(() -> phone.screen().contains("艺考书库"));

        // a used tool opens its screen
        phone.tap("艺考书库");
        assertTrue(phone.current() instanceof ArtBookFirstActivity);
    }
}
