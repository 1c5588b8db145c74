/*
 * Walks a signed-in teacher through team management, from the list opened by Screens.team to
 * adding, editing and deleting members, stopping and deleting roles and choosing taught courses,
 * then checks the AdminServer tables user, userDeptRole and userCourse. setUp takes the admin from
 * Host.freshAdmin before opening the phone, so every test starts on the member list with 刘芳 shown.
 * The seed as the asserts read it: three members, user 3 is 刘芳, user 4 is 陈静 with roles 6 and 7,
 * and the campus is dept 101.
 */
package com.telratia.moudule_tuandui_manager;

import static com.telratia.moudule_tuandui_manager.Screens.CAMPUS;
import static com.telratia.moudule_tuandui_manager.Screens.shows;
import static com.telratia.moudule_tuandui_manager.Screens.text;
import static com.telratia.moudule_tuandui_manager.Screens.toast;
import static com.telratia.moudule_tuandui_manager.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.moudule_tuandui_manager.ui.AllLessonActivity;
import com.telratia.moudule_tuandui_manager.ui.KemuActivity;
import com.telratia.moudule_tuandui_manager.ui.PersonInfoActivity;
import com.telratia.moudule_tuandui_manager.ui.TuanduiManagerliActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Team management on the phone, from 校务 -> 团队管理: adding, editing, deleting members, their roles and subjects. */
@RunWith(NativeHostTestRunner.class)
public class TuanduiJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        // Opened here so each test begins on the loaded list; tearDown closes it.
        phone = Screens.team();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * A user's role rows; userId is compared as a string, as the user records give it.
     */
    private List<JsonObject> roles(String userId) {
        return admin.where("userDeptRole", r -> r.get("userId").getAsString().equals(userId));
    }

    @Test
    public void memberAddedWithRoleCampusAndCourses() {
        // Three members to start; the added one makes four at the end.
        assertEquals("团队成员（3）", text(phone, "tvTitle"));
        // Opened by route because the list hides its add button.
        Screens.add(phone);
        phone.type("etName", "李四");
        phone.tap("tvXingbie");
        phone.tap("女");
        phone.tap("tvJuese");
        phone.tap("教师");
        phone.type("etPhone", "13900000002");
        phone.type("etZhanghao", "lisi");
        phone.type("etPsd", "abc123");
        phone.tap("flAddXiaoqu");
        phone.tap(CAMPUS);
        // The chosen campus shows as an item on the add screen.
        assertEquals(CAMPUS, text(phone, "tvXiaoquItem"));
        // btnNext saves the member before the courses screen: the user and role rows are read
        // below while that screen is in front.
        phone.tap("btnNext");

        // next: the courses the new member teaches, once that screen is in front
        until(phone, () -> phone.current() instanceof AllLessonActivity && shows(phone, "创意美术 一级"));
        JsonObject user = admin.where("user", u -> u.get("realName").getAsString().equals("李四")).get(0);
        // sex is stored as 1 for 女 (the edit test stores 0 for 男); mobile as typed.
        assertEquals("13900000002 1", user.get("mobile").getAsString() + " " + user.get("sex").getAsString());
        List<JsonObject> given = roles(user.get("userId").getAsString());
        assertEquals(1, given.size());
        // One role, 教师, on dept 101, the campus picked above.
        assertEquals("教师 101", given.get(0).get("roleName").getAsString() + " " + given.get(0).get("deptId").getAsString());
        // ivRight turns on choosing; a lesson is then tapped and tvRight confirms.
        phone.tap("ivRight");
        phone.tap("创意美术 一级");
        phone.tap("tvRight");

        // the list, told of the new member, shows them with their role
        until(phone, () -> phone.current() instanceof TuanduiManagerliActivity && shows(phone, "李四"));
        // A userCourse row for the new user and course 111 with isAllSelect 0 must exist.
        assertFalse(admin.where("userCourse", c -> c.get("userId").getAsString().equals(user.get("userId").getAsString())
                && c.get("courseId").getAsString().equals("111") && c.get("isAllSelect").getAsString().equals("0")).isEmpty());
        // The list was told of the new member and its count goes from three to four.
        assertEquals("团队成员（4）", text(phone, "tvTitle"));
    }

    @Test
    public void memberEditedThenAnotherDeletedThroughTheSwipeMenu() {
        phone.tap("刘芳");
        // Name, sex and campus are read as one string so a mismatch shows all three at once.
        assertEquals("刘芳 女 " + CAMPUS, text(phone, "tvName") + " " + text(phone, "tvXingbie") + " " + text(phone, "tvXiaoqu"));
        phone.tap("ivBianji");
        assertEquals("刘芳", text(phone, "etName"));
        phone.type("etName", "刘小芳");
        phone.tap("tvXingbie");
        phone.tap("男");
        phone.type("etPhone", "13900000009");
        phone.tap("保存");
        assertEquals("操作成功", toast());
        // User 3 is 刘芳; the record holds the edited values, with 男 stored as 0.
        JsonObject user = admin.find("user", 3);
        assertEquals("刘小芳 0 13900000009", user.get("realName").getAsString() + " " + user.get("sex").getAsString()
                + " " + user.get("mobile").getAsString());
        until(phone, () -> phone.current() instanceof TuanduiManagerliActivity && shows(phone, "刘小芳"));

        // a row swiped left shows its delete button; the popup asks first
        phone.swipe("left", "陈静");
        phone.tap("ivDelete");
        assertEquals("确定删除陈静吗？", text(phone, "tvContent"));
        phone.tap("tvDelete");
        until(phone, () -> !shows(phone, "陈静"));
        // Deleting the member removes user 4 and every role row of it.
        assertNull(admin.find("user", 4));
        assertTrue(roles("4").isEmpty());
    }

    @Test
    public void memberKeptWhenTheServerRefusesTheDelete() {
        // 陈静's 教师 role went meanwhile: the server refuses the role ids the list still holds
        admin.remove("userDeptRole", "7");
        phone.swipe("left", "陈静");
        phone.tap("ivDelete");
        phone.tap("tvDelete");
        until(phone, () -> "用户不存在".equals(toast()));
        assertTrue(shows(phone, "陈静"));
    }

    @Test
    public void memberRoleStoppedAndDeletedCampusesAndSubjectsShown() {
        phone.tap("陈静");
        assertTrue(phone.current() instanceof PersonInfoActivity);
        // #1 and #2 pick the first and second visible swiStop, one per role.
        Switch jiaowu = (Switch) phone.find("swiStop#1");
        Switch jiaoshi = (Switch) phone.find("swiStop#2");
        phone.tap("swiStop#1");
        // Stopping the first role sets role 6's status to 1 on the server; the second switch stays
        // on.
        until(phone, () -> "1".equals(admin.find("userDeptRole", 6).get("status").getAsString()));
        assertFalse(jiaowu.isChecked());
        assertTrue(jiaoshi.isChecked());

        // Deletes the second role, 7, after the popup asks.
        phone.tap("ivDeleteRole#2");
        assertEquals("确定删除角色吗？", text(phone, "tvContent"));
        phone.tap("tvDelete");
        until(phone, () -> admin.find("userDeptRole", 7) == null);
        // Only 教务 remains shown, so role 7 was the 教师 role.
        assertTrue(shows(phone, "教务"));
        assertFalse(shows(phone, "教师"));

        // flXiaoqu lists the member's campuses; back returns to the details.
        phone.tap("flXiaoqu");
        assertTrue(shows(phone, CAMPUS));
        phone.back();

        // the subjects screen has no entry on the details: it is started as its caller would
        KemuActivity.action(phone.current(), "4");
        phone.settle();
        assertEquals("授课科目", text(phone, "tvTitle"));
        // The subjects come from the server, so all three are waited for.
        until(phone, () -> shows(phone, "创意美术") && shows(phone, "素描") && shows(phone, "硬笔书法"));
    }

    /** One lesson of a row, then the whole row: the row is stored as wholly taught. */
    @Test
    public void rowChosenWholeAfterOneOfItsLessons() {
        phone.tap("刘芳");
        // 刘芳 is user 3; flShouke opens her course choice.
        phone.tap("flShouke");
        until(phone, () -> shows(phone, "创意美术 一级"));
        phone.tap("ivRight");
        phone.tap("创意美术 一级");
        // the first row's box: 创意美术
        phone.tap("llALlSelect");
        phone.tap("tvRight");
        until(phone, () -> phone.current() instanceof TuanduiManagerliActivity);
        List<JsonObject> row = admin.where("userCourse", c -> c.get("userId").getAsString().equals("3")
                && c.get("courseId").getAsString().equals("11"));
        // Exactly one userCourse row for user 3 has courseId 11, with isAllSelect 0.
        assertEquals(1, row.size());
        assertEquals("0", row.get(0).get("isAllSelect").getAsString());
    }
}
