package com.telratia.moudule_tuandui_manager;

import static com.telratia.moudule_tuandui_manager.Screens.next;
import static com.telratia.moudule_tuandui_manager.Screens.row;
import static com.telratia.moudule_tuandui_manager.Screens.tap;
import static com.telratia.moudule_tuandui_manager.Screens.tapWhenShown;
import static com.telratia.moudule_tuandui_manager.Screens.text;
import static com.telratia.moudule_tuandui_manager.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The rules the team jobs rest on: who may add whom, required fields, and the server refusing a change. */
@RunWith(NativeHostTestRunner.class)
public class TuanduiRulesTest {

    @Test
    public void teacherMayNotAddMembers() throws Exception {
        Screens.signIn("5");
        Activity list = Screens.openList();
        tap(list, R.id.ivRight);
        assertEquals("您当前是教师权限", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void academicStaffMayOnlyGiveTheTeacherRole() throws Exception {
        Screens.signIn("4");
        Activity list = Screens.openList();
        tap(list, R.id.ivRight);
        Activity add = next();
        tap(add, R.id.tvJuese);
        tapWhenShown(add, "校长");
        assertNotNull(Screens.find(add.getWindow().getDecorView(), "教务只能修改、删除、停用或添加教师"));
        assertEquals("", text(add, R.id.tvJuese));
        tap(add, R.id.tvJuese);
        tapWhenShown(add, "教师");
        assertEquals("教师", text(add, R.id.tvJuese));
    }

    @Test
    public void addNeedsEachFieldInTurn() throws Exception {
        AdminServer admin = Screens.signIn("1");
        int users = admin.table("user").size();
        Activity list = Screens.openList();
        tap(list, R.id.ivRight);
        Activity add = next();
        tap(add, R.id.btnNext);
        assertEquals("请输入姓名", toast());
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        tap(add, R.id.tvXingbie);
        tapWhenShown(add, "女");
        tap(add, R.id.tvJuese);
        tapWhenShown(add, "教师");
        ((EditText) add.findViewById(R.id.etPhone)).setText("1390000");
        tap(add, R.id.btnNext);
        assertEquals("请输入正确手机号", toast());
        ((EditText) add.findViewById(R.id.etPhone)).setText("13900000002");
        ((EditText) add.findViewById(R.id.etZhanghao)).setText("lisi");
        ((EditText) add.findViewById(R.id.etPsd)).setText("123456");
        tap(add, R.id.btnNext);
        assertEquals("(字母+数字,且不小于6位)", toast());
        ((EditText) add.findViewById(R.id.etPsd)).setText("abc123");
        tap(add, R.id.btnNext);
        assertEquals("请添加校区", toast());
        Screens.idle();
        assertEquals(users, admin.table("user").size());
    }

    @Test
    public void editNeedsAName() throws Exception {
        AdminServer admin = Screens.signIn("1");
        JsonObject member = Screens.member(admin, "赵六", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "赵六") != null);
        tap(row(list, "赵六"));
        tap(next(), R.id.ivBianji);
        Activity change = next();
        ((EditText) change.findViewById(R.id.etName)).setText(" ");
        tap(change, R.id.tvRight);
        assertEquals("请输入姓名", toast());
        Screens.idle();
        assertEquals("赵六", admin.find("user", member.get("id").getAsString()).get("realName").getAsString());
    }

    @Test
    public void coursesNeedOneChosen() throws Exception {
        AdminServer admin = Screens.signIn("1");
        Screens.member(admin, "孙七", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "孙七") != null);
        tap(row(list, "孙七"));
        tap(next(), R.id.flShouke);
        Activity lessons = next();
        Host.waitFor(() -> row(lessons, "创意美术 一级") != null);
        tap(lessons, R.id.ivRight);
        tap(lessons, R.id.tvRight);
        assertEquals("请选择课程", toast());
        assertTrue(admin.table("userCourse").isEmpty());
    }

    @Test
    public void stopRefusedByTheServerShowsItsMessage() throws Exception {
        AdminServer admin = Screens.signIn("1");
        JsonObject member = Screens.member(admin, "王五", "5");
        Activity list = Screens.openList();
        Host.waitFor(() -> row(list, "王五") != null);
        tap(row(list, "王五"));
        Activity details = next();
        // the role went on the server meanwhile
        admin.table("userDeptRole").removeIf(r -> r.get("userId").equals(member.get("userId")));
        Switch stop = row(details, "教师").findViewById(R.id.swiStop);
        tap(stop);
        Host.waitFor(() -> "角色不存在".equals(toast()));
        assertTrue(admin.where("userDeptRole", r -> r.get("userId").equals(member.get("userId"))).isEmpty());
    }
}
