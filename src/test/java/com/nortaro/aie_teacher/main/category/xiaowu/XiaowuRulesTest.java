/*
 * Checks how the school-affairs forms refuse bad input: missing fields, pickers opened out of
 * order, a weekday outside the date range, a clashing lesson, a roll call on a deleted lesson and
 * a list loaded without the server. Each test counts or reads the stored rows before acting and
 * asserts they are unchanged after the refusal. start gives every test a fresh seeded store with
 * the teacher logged in, and end closes the phone.
 */
package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.day;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.openTile;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickDay;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickTime;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the school-affairs jobs rest on: required fields, clashing lessons, failed requests. */
@RunWith(NativeHostTestRunner.class)
public class XiaowuRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = XiaowuUi.loggedIn();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void classFormsSayWhatIsMissingAndSendNothing() {
        int classes = admin.table("affairClass").size();
        openTile(phone, "班级管理");
        phone.tap("ivRight");
        // Saving the empty form names the first missing field, and the next taps show that 科别
        // needs a 类别 and 班主任 needs a 科别.
        phone.tap("tvRight");
        assertEquals("请选择类别", phone.toast());
        phone.tap("科别");
        assertEquals("请先选择类别", phone.toast());
        phone.tap("班主任");
        assertEquals("请先选择科别", phone.toast());
        // None of the refused steps sent a class, so the count is unchanged.
        assertEquals(classes, admin.table("affairClass").size());

        // removing students needs a student chosen
        phone.back();
        phone.tap("少儿美术周六班");
        phone.tap("移出本班");
        assertEquals("请选择移除的学生", phone.toast());
        // Row 51 keeps classId 41, so nothing was removed.
        assertEquals("41", str(admin.find("studentCourse", 51), "classId"));
    }

    @Test
    public void lessonFormsSayWhatIsMissing() {
        int lessons = admin.table("courseManager").size();
        openTile(phone, "排课管理");
        phone.tap("ivRight");
        phone.tap("班课排课");
        phone.tap("单次排课");
        // Saving with nothing picked asks for the class, and the teacher picker refuses to open
        // until a class is chosen.
        phone.tap("完成");
        assertEquals("请选择班级", phone.toast());
        phone.tap("tvTeacherName");
        assertEquals("请先选择班级", phone.toast());
        phone.back();

        // a repeated lesson takes only weekdays between its two dates, and needs one
        phone.tap("ivRight");
        phone.tap("班课排课");
        phone.tap("重复排课");
        phone.tap("tvClassName");
        phone.tap("少儿美术周六班");
        phone.tap("tvStartDate");
        pickDay(phone, 1);
        phone.tap("tvOverDate");
        // Start and end are both day(1), so the weekday of day(2) lies outside the range and its
        // chip is refused; with no chip chosen, 完成 is refused too.
        pickDay(phone, 1);
        phone.tap(XiaowuUi.weekdayChip(2));
        assertEquals("该天不在日期范围内", phone.toast());
        phone.tap("完成");
        assertEquals("请选择周几上课", phone.toast());
        assertEquals(lessons, admin.table("courseManager").size());
    }

    @Test
    public void aClashingLessonIsRefusedUnlessClashesAreAllowed() {
        // the seed's lesson of 少儿美术周六班 in six days, 08:30 to 10:00 in 201教室
        int lessons = admin.table("courseManager").size();
        openTile(phone, "排课管理");
        phone.tap("ivRight");
        phone.tap("班课排课");
        phone.tap("单次排课");
        phone.tap("tvClassName");
        phone.tap("少儿美术周六班");
        phone.tap("tvStartDate");
        pickDay(phone, 6);
        phone.tap("tvShangkeTime");
        // A 09:30 start lasting 45 minutes falls inside the seed lesson's 08:30 to 10:00 in the
        // same classroom.
        pickTime(phone, 9, 30);
        phone.tap("tvShangkeDuration");
        phone.tap("45分钟");
        phone.tap("完成");
        // The toast names the classroom and the existing lesson's start, not the new one's.
        assertEquals("排课冲突：201教室 " + day(6) + " 08:30:00 已有课", phone.toast());
        assertEquals("PaikeAddOnceActivity", phone.current().getClass().getSimpleName());
        assertEquals(lessons, admin.table("courseManager").size());

        // Checking 允许排课冲突 lets the same form save, and the lesson count grows by one.
        phone.tap("允许排课冲突");
        assertTrue(phone.screen().contains("(checked)"));
        phone.tap("完成");
        assertEquals("PaikeManagerActivity", phone.current().getClass().getSimpleName());
        assertEquals(lessons + 1, admin.table("courseManager").size());
    }

    @Test
    public void aRollCallTheServerRefusesKeepsTheScreenWithItsMessage() {
        JsonObject gone = admin.find("courseManager", 9104);
        openTile(phone, "排课管理");
        phone.tap("点名上课#3");
        assertTrue(phone.screen().contains("王小刚"));
        // someone else deleted the lesson meanwhile
        admin.table("courseManager").remove(gone);
        phone.tap("btnSure");
        // The server's message shows as the toast, and the roll-call screen stays open.
        assertEquals("排课不存在", phone.toast());
        assertEquals("PaikeDianmingActivity", phone.current().getClass().getSimpleName());
        // The seat lives in managerStudent, apart from the removed courseManager row, and keeps
        // state 0.
        assertEquals("0", str(XiaowuUi.seat(admin, gone, "3"), "state"));
    }

    @Test
    public void withoutTheServerTheClassListOffersARetry() throws Exception {
        phone.launch();
        phone.tap("校务");
        XiaowuUi.withoutServer(() -> {
            phone.tap("班级管理");
            // the list says what failed
            assertTrue(String.valueOf(phone.toast()).startsWith("Failed to connect"));
            assertTrue(phone.screen().contains("badNetworkRootView"));
        });
        // After withoutServer returns, tapping badNetworkRootView retries with the server back,
        // and the list loads.
        phone.tap("badNetworkRootView");
        String list = phone.screen();
        assertTrue(list, list.contains("少儿美术周六班") && list.contains("班级管理"));
    }
}
