/*
 * Walks each school-affairs job through the phone as a user would, checking both what the screen
 * shows and the rows the AdminServer stored. start gives every test a fresh seeded store with the
 * teacher logged in and a new Device, and end closes it. Views are tapped by text or id, and a #n
 * suffix picks the nth match. Dates use the same offset from today in pickDay and day, so the
 * expected strings follow the current date. Stored fields are joined with spaces into one string,
 * so a single assertEquals shows every field when one differs.
 */
package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.day;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.openTile;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickDay;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickTime;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.seat;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.str;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The school-affairs tab and its screens, each job once, as a person does it on the phone. */
@RunWith(NativeHostTestRunner.class)
public class XiaowuJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        // Each test starts from the seed, so fixed ids such as 43, 51 and 9102 to 9106 and the row
        // counts below refer to seed data.
        admin = XiaowuUi.loggedIn();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    /**
     * Every function of the campus is a tile, the lower groups shown by a swipe; a tile opens its screen (the tiles of
     * the screens whose jobs are tested open in those tests: 班级管理, 收银, 加盟管理, ...).
     */
    @Test
    public void hubShowsTheCampusTilesAndEachOpensItsScreen() {
        phone.launch();
        phone.tap("校务");
        String top = phone.screen();
        // Each tile is matched together with its surrounding quotes, so a name that appears only
        // inside a longer text does not pass.
        for (String tile : new String[]{"智能教务", "班级管理", "排课管理", "补课管理", "成长档案", "作业管理", "教研", "团队管理", "消息通知",
                "正式学员", "增值服务项", "申请考点", "考级通", "师资招聘", "财务管理", "收银", "报名续费", "课程定价", "收据清单", "在线订单", "收款"}) {
            assertTrue(tile, top.contains("\"" + tile + "\""));
        }
        // One swipe up brings the lower groups into view, and every tile checked next must be on
        // that screen.
        phone.swipe("up", null);
        String lower = phone.screen();
        for (String tile : new String[]{"营销系统", "资料库", "加盟管理", "试听学员", "流失学员", "意向学员", "营销海报", "营销视频", "员工营销",
                "微官网", "活动"}) {
            assertTrue(tile, lower.contains("\"" + tile + "\""));
        }
        // a function the campus does not have and its group does not show
        assertFalse(lower, lower.contains("布包借阅"));

        // the lost students: the trial students' screen for the former ones
        tapTile(phone, "流失学员");
        // A tile is checked by the simple class name of the activity it opened, and back returns
        // to the tab before the next tile.
        assertEquals("ShitingStudentListActivity", phone.current().getClass().getSimpleName());
        String former = phone.screen();
        assertTrue(former, former.contains("\"历史学员（1）\"") && former.contains("刘小强"));
        phone.back();
        tapTile(phone, "微官网");
        assertEquals("AboutUsActivity", phone.current().getClass().getSimpleName());
        phone.back();
        tapTile(phone, "收款");
        assertEquals("CashierActivity", phone.current().getClass().getSimpleName());
        phone.back();
        // what opens outside the app says so; a tile the campus lacks is grey and says whom to ask
        tapTile(phone, "考级通");
        assertEquals("申请考点", phone.toast());
        tapTile(phone, "师资招聘");
        assertEquals("师资招聘", phone.toast());
        tapTile(phone, "活动");
        assertEquals("请安装微信后使用", phone.toast());
        tapTile(phone, "员工营销");
        // 员工营销 shows a dialog rather than a toast; after 确定, MainActivity must be in front again,
        // so the dialog opened no other screen.
        assertTrue(phone.screen().contains("请联系工作人员，开通权限"));
        phone.tap("确定");
        assertEquals("MainActivity", phone.current().getClass().getSimpleName());
    }

    @Test
    public void managerHidesATileAndTheCampusKeepsTheChoice() {
        phone.launch();
        phone.tap("校务");
        phone.tap("管理");
        // the popup's own 收银 under the grid's
        phone.tap("收银#2");
        // After 完成, 收银 is gone from the grid while 报名续费 stays, so only the chosen tile was hidden.
        phone.tap("完成");
        String affairs = phone.screen();
        assertFalse(affairs, affairs.contains("\"收银\""));
        assertTrue(affairs, affairs.contains("\"报名续费\""));

        // A new Device launched on the same admin store must still hide 收银, so the choice outlives
        // the closed phone.
        phone.close();
        phone = new Device();
        phone.launch();
        phone.tap("校务");
        assertFalse(phone.screen().contains("\"收银\""));
    }

    @Test
    public void addsListsFiltersEditsAndDeletesAClass() {
        openTile(phone, "班级管理");
        phone.tap("ivRight");
        assertTrue(phone.screen().contains("新建班级"));
        // The pickers depend on each other: 科别 needs a 类别 and 班主任 needs a 科别, as the toasts in
        // XiaowuRulesTest show, so these taps keep this order.
        phone.tap("类别");
        phone.tap("美术");
        phone.tap("科别");
        phone.tap("少儿美术");
        phone.type("etClassName", "少儿美术周三班");
        phone.type("etYuzhaoNumber", "12");
        phone.tap("教室");
        phone.tap("202教室");
        phone.tap("班主任");
        phone.tap("王老师");
        phone.tap("开班时间");
        // pickDay(3) sets the date three days ahead, and day(3) formats the same offset as
        // yyyy-MM-dd, so startPlanTime is compared correctly whatever today is.
        pickDay(phone, 3);
        phone.tap("tvRight");
        assertEquals("BanjiManagerActivity", phone.current().getClass().getSimpleName());
        // The new row is found by the name typed in; get(0) fails the test if no such row was
        // stored.
        JsonObject stored = admin.where("affairClass", c -> str(c, "className").equals("少儿美术周三班")).get(0);
        // The fields are classesId, categoryId, classroomId, userId, peoNum, startPlanTime and
        // deptId, in that order; peoNum 12 is the number typed into etYuzhaoNumber, and
        // startPlanTime is day(3).
        assertEquals("1 11 2 1 12 " + day(3) + " 101", str(stored, "classesId") + " " + str(stored, "categoryId") + " "
                + str(stored, "classroomId") + " " + str(stored, "userId") + " " + str(stored, "peoNum") + " "
                + str(stored, "startPlanTime") + " " + str(stored, "deptId"));
        assertTrue(phone.screen().contains("少儿美术周三班"));

        // 筛选: a category, then one of its courses
        phone.tap("筛选");
        phone.tap("美术");
        phone.tap("少儿美术");
        String filtered = phone.screen();
        // The filter keeps both 少儿美术 classes and drops the 硬笔书法 one, so it selects by course
        // rather than only showing the class just added.
        assertTrue(filtered, filtered.contains("少儿美术周三班") && filtered.contains("少儿美术周六班"));
        assertFalse(filtered, filtered.contains("硬笔书法一班"));

        // 编辑 from the class's page
        phone.tap("少儿美术周三班");
        assertTrue(phone.screen().contains("\"202教室\""));
        phone.tap("编辑");
        phone.type("etClassName", "少儿美术周四班");
        phone.tap("tvRight");
        // The object fetched before the edit is read again and must carry the new name while
        // keeping 202教室.
        assertEquals("少儿美术周四班", str(stored, "className"));
        assertEquals("202教室", str(stored, "classroomName"));
        assertTrue(phone.screen().contains("少儿美术周四班"));

        // 删除 from the row's operations (the third class; the filter still holds)
        phone.tap("flCaozuoBanji#3");
        phone.tap("删除班级");
        phone.tap("确定");
        assertFalse(phone.screen().contains("少儿美术周四班"));
        // find by the row's id returns null once the delete has reached the store.
        assertNull(admin.find("affairClass", str(stored, "id")));
    }

    @Test
    public void editingAClassRefusesAnEndBeforeItsLoadedStart() {
        // 硬笔书法一班 opened on 2026-09-07 and has no end yet
        JsonObject stored = admin.find("affairClass", "43");
        openTile(phone, "班级管理");
        phone.tap("硬笔书法一班");
        phone.tap("编辑");
        phone.tap("结业时间");
        // The offset is the number of days from today to 2026-09-01, so the picker lands on that
        // date, six days before the class's start; a negative offset works too, because dayOf adds
        // it to today.
        pickDay(phone, (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2026, 9, 1)));
        phone.tap("tvRight");
        assertEquals("结业时间选择错误", phone.toast());
        // The refused edit leaves endPlanTime empty; str also returns an empty string for a
        // missing key, so either form passes.
        assertEquals("", str(stored, "endPlanTime"));
    }

    @Test
    public void classPageListsAndRemovesItsStudents() {
        openTile(phone, "班级管理");
        phone.tap("少儿美术周六班");
        assertTrue(phone.screen().contains("王小刚"));
        phone.tap("王小刚");
        phone.tap("移出本班");
        phone.tap("确定");
        assertEquals("操作成功", phone.toast());
        assertFalse(phone.screen().contains("王小刚"));
        // Seat row 51 loses its classId, while the rules test checks that the same row still holds
        // 41 when no student is chosen.
        assertEquals("", str(admin.find("studentCourse", 51), "classId"));
    }

    @Test
    public void schedulesALessonOnceAdjustsAndDeletesIt() {
        openTile(phone, "排课管理");
        phone.tap("ivRight");
        phone.tap("班课排课");
        phone.tap("单次排课");
        phone.tap("tvClassName");
        phone.tap("少儿美术周六班");
        phone.tap("tvStartDate");
        pickDay(phone, 2);
        phone.tap("tvShangkeTime");
        pickTime(phone, 9, 0);
        phone.tap("tvShangkeDuration");
        phone.tap("45分钟");
        // Before saving, the form shows the end derived from start and length: 09:00 plus 45
        // minutes gives 09:45:00.
        assertTrue(phone.screen().contains("\"09:45:00\""));
        phone.tap("完成");
        assertEquals("PaikeManagerActivity", phone.current().getClass().getSimpleName());
        List<JsonObject> lessons = admin.table("courseManager");
        // The last row of courseManager is taken as the lesson just made, which holds as long as
        // new rows are appended at the end.
        JsonObject lesson = lessons.get(lessons.size() - 1);
        // The expected string gives start and end on day(2), length 45, then classesId,
        // categoryId, classroomId and userId, none of which were picked here apart from the class.
        assertEquals(day(2) + " 09:00:00 " + day(2) + " 09:45:00 45 41 11 1 1", str(lesson, "courseTimeStart") + " "
                + str(lesson, "courseTimeEnd") + " " + str(lesson, "courseTimeLength") + " " + str(lesson, "classesId") + " "
                + str(lesson, "categoryId") + " " + str(lesson, "classroomId") + " " + str(lesson, "userId"));
        // the class's student takes it, and 未上课 lists it second (after tomorrow's lesson)
        assertEquals("3", str(seat(admin, lesson, "3"), "studentId"));
        assertTrue(phone.screen().contains(day(2) + " 09:00:00"));

        // 排课调整: another start, the same length
        phone.tap("ivFunc#2");
        phone.tap("排课调整");
        assertTrue(phone.screen().contains("临时调课"));
        phone.tap("tvShangkeTime");
        pickTime(phone, 10, 30);
        phone.tap("tvRight");
        // Moving the start to 10:30 keeps the 45 minutes, so the end becomes 11:15:00.
        assertEquals(day(2) + " 10:30:00 " + day(2) + " 11:15:00", str(lesson, "courseTimeStart") + " " + str(lesson, "courseTimeEnd"));
        assertTrue(phone.screen().contains(day(2) + " 10:30:00"));

        phone.tap("ivFunc#2");
        phone.tap("删除");
        phone.tap("确认删除");
        assertFalse(phone.screen().contains(day(2) + " 10:30:00"));
        assertNull(admin.find("courseManager", str(lesson, "id")));
    }

    @Test
    public void adjustingOnlyTheLengthEndsTheLessonThatLongAfterItsStart() {
        // the seed's lesson of tomorrow, 14:00 for 90 minutes
        JsonObject lesson = admin.find("courseManager", 9106);
        openTile(phone, "排课管理");
        // ivFunc#1 belongs to the first upcoming lesson, the seed row 9106.
        phone.tap("ivFunc#1");
        phone.tap("排课调整");
        phone.tap("tvShangkeDuration");
        phone.tap("60分钟");
        // Cutting 90 minutes to 60 moves the end from 15:30 to 15:00:00, while the start stays at
        // 14:00.
        assertTrue(phone.screen().contains("\"15:00:00\""));
        phone.tap("tvRight");
        assertEquals(day(1) + " 14:00:00 " + day(1) + " 15:00:00", str(lesson, "courseTimeStart") + " " + str(lesson, "courseTimeEnd"));
    }

    @Test
    public void schedulesRepeatedLessonsOnTheChosenWeekday() {
        // The count is taken before scheduling, so the new rows sit at the indexes before and
        // before + 1.
        int before = admin.table("courseManager").size();
        openTile(phone, "排课管理");
        phone.tap("ivRight");
        phone.tap("班课排课");
        phone.tap("重复排课");
        // the class brings its teacher and classroom
        phone.tap("tvClassName");
        phone.tap("少儿美术周六班");
        String form = phone.screen();
        // Picking the class fills in 王老师 and 201教室 without further taps.
        assertTrue(form, form.contains("\"王老师\"") && form.contains("\"201教室\""));
        phone.tap("tvStartDate");
        pickDay(phone, 1);
        phone.tap("tvOverDate");
        pickDay(phone, 14);
        // the weekday of the day after tomorrow
        phone.tap(XiaowuUi.weekdayChip(2));
        phone.tap("添加上课时间");
        // the time popup's fields, after the screen's own tvShangkeTime
        phone.tap("tvShangkeTime#2");
        pickTime(phone, 16, 0);
        phone.tap("tvShangkeDuration");
        phone.tap("60分钟");
        phone.tap("保存");
        // The saved time row runs from 16:00 to 17:00, the end being the start plus 60 minutes.
        assertTrue(phone.screen().contains("上课时间：16:00:00-17:00:00"));
        phone.tap("完成");
        assertEquals("操作成功", phone.toast());
        List<JsonObject> lessons = admin.table("courseManager");
        // With that weekday and the range day(1) to day(14), only day(2) and day(9) qualify, since
        // day(16) lies past the end, so exactly two lessons are added.
        assertEquals(before + 2, lessons.size());
        assertEquals(day(2) + " 16:00:00", str(lessons.get(before), "courseTimeStart"));
        // The second lesson falls a week later, on day(9), and ends at 17:00.
        assertEquals(day(9) + " 17:00:00", str(lessons.get(before + 1), "courseTimeEnd"));
        assertTrue(phone.screen().contains(day(2) + " 16:00:00"));
    }

    @Test
    public void schedulesAOneToOneLessonForAStudent() {
        openTile(phone, "排课管理");
        phone.tap("ivRight");
        phone.tap("1对1排课");
        // the student chosen goes back to the manager, which offers the kinds of lesson for them
        phone.tap("王小刚");
        // Choosing the student returns to PaikeManagerActivity; here course, classroom and teacher
        // are then picked one by one instead of coming from a class.
        assertEquals("PaikeManagerActivity", phone.current().getClass().getSimpleName());
        phone.tap("单次排课");
        phone.tap("tvKebieName");
        phone.tap("硬笔书法");
        phone.tap("tvJiaoshi");
        phone.tap("202教室");
        phone.tap("tvTeacherName");
        phone.tap("王老师");
        phone.tap("tvStartDate");
        pickDay(phone, 5);
        phone.tap("tvShangkeTime");
        pickTime(phone, 14, 0);
        phone.tap("tvShangkeDuration");
        phone.tap("60分钟");
        phone.tap("完成");
        List<JsonObject> lessons = admin.table("courseManager");
        JsonObject lesson = lessons.get(lessons.size() - 1);
        assertEquals("3 21 2 " + day(5) + " 14:00:00", str(lesson, "type") + " " + str(lesson, "categoryId") + " "
                + str(lesson, "classroomId") + " " + str(lesson, "courseTimeStart"));
        // The seat with studentId 3 in the new lesson must carry 王小刚's name.
        assertEquals("王小刚", str(seat(admin, lesson, "3"), "studentName"));
        // listed under the student's name
        phone.swipe("up", null);
        // The row label joins student and classroom, as in 王小刚 - 202教室.
        assertTrue(phone.screen().contains("王小刚 - 202教室"));
    }

    @Test
    public void addsAndRemovesStudentsOfALesson() {
        // the seed's next lesson of 少儿美术周六班 (the third to come), with its student 王小刚
        JsonObject lesson = admin.find("courseManager", 9104);
        openTile(phone, "排课管理");
        // 点名上课#3 opens the roll call of the third lesson to come, the seed row 9104.
        phone.tap("点名上课#3");
        assertTrue(phone.screen().contains("王小刚"));
        phone.tap("ivStudentAdd");
        assertTrue(phone.screen().contains("添加学员"));
        phone.tap("李小红");
        phone.tap("tvSure");
        assertTrue(phone.screen().contains("李小红"));
        // 李小红 is seated as student 2 with state 0.
        assertEquals("0", str(seat(admin, lesson, "2"), "state"));

        phone.tap("ivStudentRemove");
        assertTrue(phone.screen().contains("移出学员"));
        phone.tap("李小红");
        phone.tap("tvSure");
        assertFalse(phone.screen().contains("李小红"));
        // After the removal, exactly one managerStudent row remains for the lesson, 王小刚's.
        assertEquals(1, admin.where("managerStudent", m -> str(m, "managerId").equals(str(lesson, "id"))).size());
    }

    @Test
    public void rollCallSetsTheStudentsStateAndCanBeCancelled() {
        // the seed's lesson of yesterday, over and not called yet
        JsonObject lesson = admin.find("courseManager", 9103);
        openTile(phone, "排课管理");
        phone.tap("已上课");
        // 上课未点名 opens the roll call of the lesson that is over but has not been called.
        phone.tap("上课未点名");
        String call = phone.screen();
        assertTrue(call, call.contains("少儿美术周六班") && call.contains("王小刚") && call.contains("\"正常\""));
        phone.tap("正常");
        phone.tap("旷课");
        assertTrue(phone.screen().contains("\"旷课\""));
        // deducting hours gives the absent student's hours back, not deducting takes them off again
        phone.tap("llDeductHour");
        // Each tap on llDeductHour flips tvExpendHour between 1 and 0, and the test leaves it at
        // 0.
        assertEquals("1", ((TextView) phone.find("tvExpendHour")).getText().toString());
        phone.tap("llDeductHour");
        assertEquals("0", ((TextView) phone.find("tvExpendHour")).getText().toString());
        phone.tap("btnSure");
        // Saving sets the lesson's state to 1, and the seat gets state 2 with customClassHours 0,
        // because no hour was deducted.
        assertEquals("1", str(lesson, "state"));
        assertEquals("2 0", str(seat(admin, lesson, "3"), "state") + " " + str(seat(admin, lesson, "3"), "customClassHours"));
        assertFalse(phone.screen().contains("上课未点名"));

        // 撤销点名 from the lesson's functions (the third lesson over)
        phone.tap("ivFunc#3");
        phone.tap("撤销点名");
        assertTrue(phone.screen().contains("上课未点名"));
        // Cancelling puts both the lesson and the seat back to state 0, and the lesson is listed
        // as 上课未点名 again.
        assertEquals("0 0", str(lesson, "state") + " " + str(seat(admin, lesson, "3"), "state"));
    }

    @Test
    public void setsAndChangesTheContentOfALesson() {
        JsonObject lesson = admin.find("courseManager", 9104);
        openTile(phone, "排课管理");
        phone.tap("ivFunc#3");
        phone.tap("内容管控");
        // the first level of the lesson's course, then a topic of it
        assertTrue(phone.screen().contains("\"少儿美术 一级\""));
        phone.tap("tvZhuti");
        phone.tap("彩色的鱼");
        phone.type("etXingshi", "观察，绘画");
        phone.type("tvMudi", "认识颜色");
        phone.tap("完成");
        // get(0) takes the content just saved; the size check at the end confirms that
        // courseContent holds only this row.
        JsonObject stored = admin.table("courseContent").get(0);
        // managerId ties the content to the lesson, contentType 0 and courseTopic 2 go with the
        // topic 彩色的鱼, and forms and target keep the typed text.
        assertEquals(str(lesson, "id") + " 0 2 彩色的鱼 观察，绘画 认识颜色", str(stored, "managerId") + " " + str(stored, "contentType")
                + " " + str(stored, "courseTopic") + " " + str(stored, "courseTopicName") + " " + str(stored, "forms") + " "
                + str(stored, "target"));

        // opened again: what was set, the first of the forms in the field; a new aim replaces the old
        phone.tap("ivFunc#3");
        phone.tap("内容管控");
        String content = phone.screen();
        assertTrue(content, content.contains("\"彩色的鱼\"") && content.contains("\"观察\"") && content.contains("\"认识颜色\""));
        phone.type("tvMudi", "认识冷暖色");
        phone.tap("完成");
        assertEquals("认识冷暖色", str(stored, "target"));
        // Saving again updates the existing row; a second row would make the size 2.
        assertEquals(1, admin.table("courseContent").size());
    }

    @Test
    public void setsAMakeUpLessonForAnAbsentStudent() {
        // the seed: 王小刚 was on leave from last week's lesson; 少儿美术周日班 has a lesson of the course in three days
        JsonObject missed = admin.find("courseManager", 9102);
        JsonObject later = admin.find("courseManager", 9105);
        openTile(phone, "补课管理");
        String absent = phone.screen();
        // 补课管理 lists 王小刚 as 请假 for the missed lesson.
        assertTrue(absent, absent.contains("\"王小刚\"") && absent.contains("\"请假\""));
        phone.tap("补课");
        // the later lessons of the same course
        phone.tap("少儿美术周日班");
        phone.tap("提交");
        // The missed seat is marked isRemedial 1 and points through remedialManagerId to the later
        // lesson.
        assertEquals("1 " + str(later, "id"), str(seat(admin, missed, "3"), "isRemedial") + " "
                + str(seat(admin, missed, "3"), "remedialManagerId"));
        // The student also gets a seat with state 0 in the later lesson.
        assertEquals("0", str(seat(admin, later, "3"), "state"));
        assertFalse(phone.screen().contains("王小刚"));
        phone.tap("已安排补课");
        String done = phone.screen();
        // The 已安排补课 tab then shows the student as 已排课.
        assertTrue(done, done.contains("\"王小刚\"") && done.contains("\"已排课\""));
    }
}
