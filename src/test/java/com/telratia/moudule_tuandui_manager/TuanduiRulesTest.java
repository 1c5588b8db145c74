/*
 * Checks the refusals team management keeps: a signed-in 教务 may give only the 教师 role, the add and
 * edit forms refuse missing or malformed fields in a fixed order, the course choice needs one
 * course, and a role stop the server refuses shows its message. Each test starts on the member
 * list from Screens.team after setUp takes the admin from Host.freshAdmin. All tests but the first
 * also check that the server rows stayed as they were.
 */
package com.telratia.moudule_tuandui_manager;

import static com.telratia.moudule_tuandui_manager.Screens.shows;
import static com.telratia.moudule_tuandui_manager.Screens.text;
import static com.telratia.moudule_tuandui_manager.Screens.toast;
import static com.telratia.moudule_tuandui_manager.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.cons.ConsNormal;
import com.telratia.moudule_tuandui_manager.ui.PersonAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the team jobs rest on: who may give which role, required fields, and the server refusing a change. */
@RunWith(NativeHostTestRunner.class)
public class TuanduiRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.team();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void academicStaffMayOnlyGiveTheTeacherRole() {
        // signed in where the user is 教务 (role type 4), as a campus with that role leaves it
        SPUtils.getInstance(ConsNormal.FILE_NAME).put(ConsNormal.ROLE_TYPE, "4");
        Screens.add(phone);
        phone.tap("tvJuese");
        // 校长 is refused: the warning shows and tvJuese stays empty.
        phone.tap("校长");
        assertTrue(shows(phone, "教务只能修改、删除、停用或添加教师"));
        assertEquals("", text(phone, "tvJuese"));
        // back closes the warning; 教师 is then accepted.
        phone.back();
        phone.tap("tvJuese");
        phone.tap("教师");
        assertEquals("教师", text(phone, "tvJuese"));
    }

    @Test
    public void addNeedsEachFieldInTurn() {
        // Counted first so the end can show no user was saved.
        int users = admin.table("user").size();
        Screens.add(phone);
        // Nothing entered: the name is the first check.
        phone.tap("btnNext");
        assertEquals("请输入姓名", toast());
        phone.type("etName", "李四");
        phone.tap("tvXingbie");
        phone.tap("女");
        phone.tap("tvJuese");
        phone.tap("教师");
        // Seven digits: the phone check refuses it.
        phone.type("etPhone", "1390000");
        phone.tap("btnNext");
        assertEquals("请输入正确手机号", toast());
        phone.type("etPhone", "13900000002");
        phone.type("etZhanghao", "lisi");
        // Digits only: the password needs letters and digits, six or more.
        phone.type("etPsd", "123456");
        phone.tap("btnNext");
        assertEquals("(字母+数字,且不小于6位)", toast());
        phone.type("etPsd", "abc123");
        phone.tap("btnNext");
        // All fields filled but no campus: the last check, and the add screen stays open.
        assertEquals("请添加校区", toast());
        assertTrue(phone.current() instanceof PersonAddActivity);
        assertEquals(users, admin.table("user").size());
    }

    @Test
    public void editNeedsAName() {
        phone.tap("刘芳");
        phone.tap("ivBianji");
        // A lone space counts as no name; user 3 keeps 刘芳.
        phone.type("etName", " ");
        phone.tap("保存");
        assertEquals("请输入姓名", toast());
        assertEquals("刘芳", admin.find("user", 3).get("realName").getAsString());
    }

    @Test
    public void coursesNeedOneChosen() {
        phone.tap("刘芳");
        phone.tap("flShouke");
        until(phone, () -> shows(phone, "创意美术 一级"));
        phone.tap("ivRight");
        // Confirming with no course chosen is refused, and no userCourse row is written.
        phone.tap("tvRight");
        assertEquals("请选择课程", toast());
        assertTrue(admin.table("userCourse").isEmpty());
    }

    @Test
    public void stopRefusedByTheServerShowsItsMessage() {
        phone.tap("刘芳");
        // the role went on the server meanwhile
        admin.table("userDeptRole").removeIf(r -> r.get("userId").getAsString().equals("3"));
        // swiStop is the first switch shown; the server refuses with 角色不存在 and no role row comes
        // back.
        phone.tap("swiStop");
        until(phone, () -> "角色不存在".equals(toast()));
        assertTrue(admin.where("userDeptRole", r -> r.get("userId").getAsString().equals("3")).isEmpty());
    }
}
