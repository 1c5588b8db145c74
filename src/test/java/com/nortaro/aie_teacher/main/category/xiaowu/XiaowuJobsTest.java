package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.find;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.idle;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.open;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.day;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickDate;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickDay;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickTime;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.row;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.signIn;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.tap;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.tapInDialog;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.text;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.waitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiDetailsActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BukeManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddOneVsOneListActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeContentManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeDianmingActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeManagerActivity;

import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The school-affairs tab and its screens, each job once, through the app's own screens and the admin stand-in. */
@RunWith(NativeHostTestRunner.class)
public class XiaowuJobsTest {

    @Test
    public void hubShowsTheCampusFunctionsAndEachTileOpensItsScreen() throws Exception {
        Host.freshAdmin();
        Device phone = new Device();
        phone.launch();
        phone.tap("flSure");
        phone.tap("flSure");
        phone.type("etPhoneNum", "13800000001");
        phone.type("etPhonePsd", "123456");
        phone.tap("tvLogin");
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("校务");
        Activity main = phone.current();
        View screen = main.getWindow().getDecorView();

        // the groups the campus has, each with its functions; a function it lacks shows grey when the group says so
        for (String shown : new String[]{"智能教务", "财务管理", "营销系统", "员工营销"}) assertNotNull(shown, find(screen, shown));
        assertNull(find(screen, "布包借阅"));
        click(find(screen, "员工营销"));
        assertNotNull(find(screen, "请联系工作人员，开通权限"));
        assertNull(started(main));

        Map<String, String> tiles = new LinkedHashMap<>();
        tiles.put("班级管理", "BanjiManagerActivity");
        tiles.put("排课管理", "PaikeManagerActivity");
        tiles.put("补课管理", "BukeManagerActivity");
        tiles.put("消息通知", "MessageActivity");
        tiles.put("正式学员", "ZhengshiStudentListActivity");
        tiles.put("教研", "CreateEntranceActivity");
        tiles.put("成长档案", "GrowupActivity");
        tiles.put("作业管理", "ZuoyeManagerActivity");
        tiles.put("团队管理", "TuanduiManagerliActivity");
        tiles.put("收银", "CashierActivity");
        tiles.put("报名续费", "AllStudentActivity");
        tiles.put("课程定价", "PriceAllLessonListActivity");
        tiles.put("收据清单", "ReceiptListActivity");
        tiles.put("在线订单", "AllOnlineOrderActivity");
        tiles.put("加盟管理", "JiamengActivity");
        tiles.put("试听学员", "ShitingStudentListActivity");
        tiles.put("意向学员", "YixiangStudentActivity");
        tiles.put("营销海报", "PosterLibActivity");
        tiles.put("营销视频", "YingxiaoVideoActivity");
        tiles.put("申请考点", "KaojiApplyActivity");
        tiles.put("微官网", "AboutUsActivity");
        for (Map.Entry<String, String> tile : tiles.entrySet()) {
            click(find(screen, tile.getKey()));
            Intent intent = started(main);
            assertNotNull(tile.getKey(), intent);
            assertTrue(tile.getKey() + " opened " + intent.getComponent(), intent.getComponent().getClassName().endsWith("." + tile.getValue()));
        }
        // 流失学员 opens the trial students' screen with code 2
        click(find(screen, "流失学员"));
        assertEquals(2, started(main).getIntExtra("code", 0));

        // 管理: a function switched off leaves the grid, and the choice is kept for the campus
        View tab = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.nortaro.aie_teacher.main.category.xiaowu.frag.XiaowuFragment) tab = f.getView();
        }
        tap(tab.findViewById(R.id.tvRight));
        // the popup's label of it (shown above the grid)
        click(find(screen, "收银"));
        tap(main, R.id.tvDone);
        assertNull(find(tab, "收银"));
        assertNotNull(find(tab, "报名续费"));
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getString("xiaowu_manager101").contains("\"name\":\"收银\",\"isShow\":false"));
        phone.close();
    }

    @Test
    public void addsListsFiltersEditsAndDeletesAClass() throws Exception {
        AdminServer admin = signIn();
        Activity list = open(BanjiManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), BanjiManagerActivity.class));
        waitRow(list, "少儿美术周六班");

        // 新建班级: category, course, room and teacher come from their pickers
        tap(list, R.id.ivRight);
        Activity add = Host.next(list);
        assertEquals("新建班级", text(add, R.id.tvTitle));
        tap(add, R.id.flLeibie);
        tap(waitRow(Host.next(add), "美术"));
        tap(add, R.id.flKebie);
        tap(waitRow(Host.next(add), "少儿美术"));
        ((EditText) add.findViewById(R.id.etClassName)).setText("少儿美术周三班");
        ((EditText) add.findViewById(R.id.etYuzhaoNumber)).setText("12");
        tap(add, R.id.flClassroom);
        tap(waitRow(Host.next(add), "202教室"));
        tap(add, R.id.flClassroomTeacher);
        tap(waitRow(Host.next(add), "王老师"));
        tap(add, R.id.flStartTime);
        pickDate(2026, 3, 4);
        assertEquals("美术 少儿美术 202教室 王老师 2026-03-04", text(add, R.id.tvLeibie) + " " + text(add, R.id.tvKebie) + " "
                + text(add, R.id.tvClassroom) + " " + text(add, R.id.tvClassroomTeacher) + " " + text(add, R.id.tvStartTime));
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);
        JsonObject stored = admin.where("affairClass", c -> c.get("className").getAsString().equals("少儿美术周三班")).get(0);
        assertEquals("1 11 2 1 12 2026-03-04 101", str(stored, "classesId") + " " + str(stored, "categoryId") + " " + str(stored, "classroomId")
                + " " + str(stored, "userId") + " " + str(stored, "peoNum") + " " + str(stored, "startPlanTime") + " " + str(stored, "deptId"));
        assertEquals("未结业", ((TextView) waitRow(list, "少儿美术周三班").findViewById(R.id.tvBanjiState)).getText().toString());

        // 筛选: a category, then one of its courses
        tap(list, R.id.llShaixuan);
        tap(waitRow(list, "美术"));
        tap(waitRow(list, "少儿美术"));
        Host.waitFor(() -> row(list, "硬笔书法一班") == null && row(list, "少儿美术周三班") != null);
        assertNotNull(row(list, "少儿美术周六班"));
        list.onBackPressed();
        waitRow(list, "硬笔书法一班");

        // 编辑 from the class's page
        tap(row(list, "少儿美术周三班"));
        Activity details = Host.next(list);
        Host.waitFor(() -> "202教室".equals(text(details, R.id.tvClassroomName)));
        tap(details, R.id.tvRight);
        Activity edit = Host.next(details);
        Host.waitFor(() -> "少儿美术周三班".equals(text(edit, R.id.etClassName)));
        ((EditText) edit.findViewById(R.id.etClassName)).setText("少儿美术周四班");
        tap(edit, R.id.tvRight);
        Host.waitFor(() -> edit.isFinishing() && details.isFinishing());
        assertEquals("少儿美术周四班", str(stored, "className"));
        assertEquals("202教室", str(stored, "classroomName"));

        // 结业, then 删除 from the row's operations
        tap(waitRow(list, "少儿美术周四班").findViewById(R.id.flCaozuoBanji));
        tap(list, R.id.tvJieye);
        Host.waitFor(() -> "1".equals(str(stored, "status")));
        Host.waitFor(() -> row(list, "已结业") != null && row(list, "已结业") == row(list, "少儿美术周四班"));
        tap(row(list, "少儿美术周四班").findViewById(R.id.flCaozuoBanji));
        tap(list, R.id.tvDeleteBanji);
        tap(list, "确定");
        Host.waitFor(() -> row(list, "少儿美术周四班") == null);
        assertNull(admin.find("affairClass", str(stored, "id")));
    }

    @Test
    public void classPageListsAndRemovesItsStudents() throws Exception {
        AdminServer admin = signIn();
        Activity details = open(BanjiDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BanjiDetailsActivity.class)
                .putExtra("classId", "41"));
        Host.waitFor(() -> "少儿美术周六班".equals(text(details, R.id.tvTitle)));
        View student = waitRow(details, "王小刚");
        tap(student);
        tap(details, R.id.llRemove);
        tapInDialog("确定");
        Host.waitFor(() -> row(details, "王小刚") == null && str(admin.find("studentCourse", 51), "classId").isEmpty());
    }

    @Test
    public void schedulesALessonShowsItOnItsDateAdjustsAndDeletesIt() throws Exception {
        AdminServer admin = signIn();
        Activity manager = open(PaikeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeManagerActivity.class));
        tap(manager, R.id.ivRight);
        tap(manager, R.id.tvPaikeOneVsMore);
        tap(manager, R.id.tvAddPaike);
        Activity once = Host.next(manager);
        assertEquals("新建单次排课", text(once, R.id.tvTitle));
        tap(once, R.id.tvClassName);
        tap(waitRow(once, "少儿美术周六班"));
        tap(once, R.id.tvJiaoshi);
        tap(waitRow(once, "201教室"));
        tap(once, R.id.tvTeacherName);
        tap(waitRow(once, "王老师"));
        tap(once, R.id.tvStartDate);
        pickDay(2);
        tap(once, R.id.tvShangkeTime);
        pickTime(9, 0);
        tap(once, R.id.tvShangkeDuration);
        tap(waitRow(once, "45分钟"));
        assertEquals("09:45:00", text(once, R.id.tvXiakeTime));
        tap(once, R.id.tvRight);
        Host.waitFor(once::isFinishing);
        JsonObject lesson = last(admin.table("courseManager"));
        assertEquals(day(2) + " 09:00:00 " + day(2) + " 09:45:00 45 41 11 1 1", str(lesson, "courseTimeStart") + " " + str(lesson, "courseTimeEnd")
                + " " + str(lesson, "courseTimeLength") + " " + str(lesson, "classesId") + " " + str(lesson, "categoryId") + " "
                + str(lesson, "classroomId") + " " + str(lesson, "userId"));
        // the class's student takes it
        assertEquals("3", str(admin.where("managerStudent", m -> str(m, "managerId").equals(str(lesson, "id"))).get(0), "studentId"));

        // 未上课 lists it; a date filter shows it on its day only
        View row = waitRow(manager, day(2) + " 09:00:00");
        assertEquals("少儿美术周六班 - 201教室", ((TextView) row.findViewById(R.id.tvClassroomName)).getText().toString());
        filter(manager, 3, 4);
        Host.waitFor(() -> row(manager, day(2) + " 09:00:00") == null);
        filter(manager, 2, 2);
        waitRow(manager, day(2) + " 09:00:00");

        // 排课调整: another start, the same length
        tap(row(manager, day(2) + " 09:00:00").findViewById(R.id.ivFunc));
        tap(manager, R.id.tvPaikeTiaozheng);
        Activity adjust = Host.next(manager);
        Host.waitFor(() -> "少儿美术周六班".equals(text(adjust, R.id.tvClassName)));
        assertEquals("临时调课", text(adjust, R.id.tvTitle));
        tap(adjust, R.id.tvShangkeTime);
        pickTime(10, 30);
        tap(adjust, R.id.tvRight);
        Host.waitFor(adjust::isFinishing);
        assertEquals(day(2) + " 10:30:00 " + day(2) + " 11:15:00", str(lesson, "courseTimeStart") + " " + str(lesson, "courseTimeEnd"));
        waitRow(manager, day(2) + " 10:30:00");

        // 删除
        tap(row(manager, day(2) + " 10:30:00").findViewById(R.id.ivFunc));
        tap(manager, R.id.tvPaikeDelete);
        tap(manager, "确认删除");
        Host.waitFor(() -> row(manager, day(2) + " 10:30:00") == null);
        assertNull(admin.find("courseManager", str(lesson, "id")));
    }

    @Test
    public void schedulesRepeatedLessonsOnTheChosenWeekday() throws Exception {
        AdminServer admin = signIn();
        int before = admin.table("courseManager").size();
        Activity manager = open(PaikeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeManagerActivity.class));
        tap(manager, R.id.ivRight);
        tap(manager, R.id.tvPaikeOneVsMore);
        tap(manager, R.id.tvAddPaikeAgain);
        Activity again = Host.next(manager);
        assertEquals("新建重复排课", text(again, R.id.tvTitle));
        // the class brings its teacher and classroom
        tap(again, R.id.tvClassName);
        tap(waitRow(again, "少儿美术周六班"));
        assertEquals("王老师 201教室", text(again, R.id.tvTeacherName) + " " + text(again, R.id.tvJiaoshi));
        tap(again, R.id.tvStartDate);
        pickDay(1);
        tap(again, R.id.tvOverDate);
        pickDay(14);
        // the weekday of the day after tomorrow (Monday first)
        int weekday = (XiaowuUi.dayOf(2).get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        XiaowuUi.layout(again.getWindow().getDecorView());
        tap(((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(weekday));
        tap(again, R.id.flAddShangkeTime);
        // the time popup's fields (the screen has a tvShangkeTime of its own)
        tap(XiaowuUi.last(again, R.id.tvShangkeTime));
        pickTime(16, 0);
        tap(XiaowuUi.last(again, R.id.tvShangkeDuration));
        tap(waitRow(again, "60分钟"));
        tap(again, R.id.btnShangkeSave);
        waitRow(again, "上课时间：16:00:00-17:00:00");
        tap(again, R.id.tvRight);
        Host.waitFor(again::isFinishing);
        assertEquals(before + 2, admin.table("courseManager").size());
        assertEquals(day(2) + " 16:00:00", str(admin.table("courseManager").get(before), "courseTimeStart"));
        assertEquals(day(9) + " 17:00:00", str(admin.table("courseManager").get(before + 1), "courseTimeEnd"));
        waitRow(manager, day(2) + " 16:00:00");
        waitRow(manager, day(9) + " 16:00:00");
    }

    @Test
    public void schedulesAOneToOneLessonForAStudent() throws Exception {
        AdminServer admin = signIn();
        PaikeManagerActivity manager = open(PaikeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeManagerActivity.class));
        tap(manager, R.id.ivRight);
        tap(manager, R.id.tvPaikeOneVsOne);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(manager).getNextStartedActivityForResult();
        Activity students = XiaowuUi.open(PaikeAddOneVsOneListActivity.class, pick.intent);
        tap(waitRow(students, "王小刚"));
        assertTrue(students.isFinishing());
        shadowOf(manager).receiveResult(pick.intent, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        tap(manager, R.id.tvAddPaike);
        Activity once = Host.next(manager);
        tap(once, R.id.tvKebieName);
        tap(waitRow(once, "硬笔书法"));
        tap(once, R.id.tvJiaoshi);
        tap(waitRow(once, "202教室"));
        tap(once, R.id.tvTeacherName);
        tap(waitRow(once, "王老师"));
        tap(once, R.id.tvStartDate);
        pickDay(5);
        tap(once, R.id.tvShangkeTime);
        pickTime(14, 0);
        tap(once, R.id.tvShangkeDuration);
        tap(waitRow(once, "60分钟"));
        tap(once, R.id.tvRight);
        Host.waitFor(once::isFinishing);
        JsonObject lesson = last(admin.table("courseManager"));
        assertEquals("3 21 2 " + day(5) + " 14:00:00", str(lesson, "type") + " " + str(lesson, "categoryId") + " " + str(lesson, "classroomId")
                + " " + str(lesson, "courseTimeStart"));
        assertEquals("王小刚", str(XiaowuUi.seat(admin, lesson, "3"), "studentName"));
    }

    @Test
    public void addsAndRemovesStudentsOfALesson() throws Exception {
        AdminServer admin = signIn();
        // the seed's next lesson of 少儿美术周六班, with its student 王小刚
        JsonObject lesson = admin.find("courseManager", 9104);
        Activity call = open(PaikeDianmingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeDianmingActivity.class)
                .putExtra("managerId", str(lesson, "id")).putExtra("hadCall", 2));
        waitRow(call, "王小刚");
        tap(call, R.id.ivStudentAdd);
        Activity add = Host.next(call);
        assertEquals("添加学员", text(add, R.id.tvTitle));
        tap(waitRow(add, "李小红"));
        tap(add, R.id.tvSure);
        Host.waitFor(add::isFinishing);
        waitRow(call, "李小红");
        assertEquals("0", str(XiaowuUi.seat(admin, lesson, "2"), "state"));

        tap(call, R.id.ivStudentRemove);
        Activity remove = Host.next(call);
        assertEquals("移出学员", text(remove, R.id.tvTitle));
        tap(waitRow(remove, "李小红"));
        tap(remove, R.id.tvSure);
        Host.waitFor(remove::isFinishing);
        Host.waitFor(() -> row(call, "李小红") == null);
        assertEquals(1, admin.where("managerStudent", m -> str(m, "managerId").equals(str(lesson, "id"))).size());
    }

    @Test
    public void rollCallSetsTheStudentsStateAndCanBeCancelled() throws Exception {
        AdminServer admin = signIn();
        // the seed's lesson of yesterday, over and not called yet
        JsonObject lesson = admin.find("courseManager", 9103);
        Activity manager = open(PaikeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeManagerActivity.class));
        // 已上课
        View row = waitRow(manager, day(-1) + " 08:30:00");
        assertEquals("上课未点名", state(row));
        tap(row.findViewById(R.id.tvState));
        Activity call = Host.next(manager);
        Host.waitFor(() -> "少儿美术周六班".equals(text(call, R.id.tvDate)));
        View student = waitRow(call, "王小刚");
        assertEquals("正常", ((TextView) student.findViewById(R.id.tvStatusText)).getText().toString());
        tap(student.findViewById(R.id.llChangeStatus));
        tap(call, R.id.tvStatusTruant);
        assertEquals("旷课", ((TextView) student.findViewById(R.id.tvStatusText)).getText().toString());
        tap(call, R.id.btnSure);
        Host.waitFor(call::isFinishing);
        assertEquals("1", str(lesson, "state"));
        assertEquals("2 0", str(XiaowuUi.seat(admin, lesson, "3"), "state") + " " + str(XiaowuUi.seat(admin, lesson, "3"), "customClassHours"));
        Host.waitFor(() -> "已点名".equals(state(row(manager, day(-1) + " 08:30:00"))));

        // 撤销点名
        tap(row(manager, day(-1) + " 08:30:00").findViewById(R.id.ivFunc));
        tap(manager, R.id.tvPaikeChexiao);
        Host.waitFor(() -> "上课未点名".equals(state(row(manager, day(-1) + " 08:30:00"))));
        assertEquals("0 0", str(lesson, "state") + " " + str(XiaowuUi.seat(admin, lesson, "3"), "state"));
    }

    @Test
    public void setsAndChangesTheContentOfALesson() throws Exception {
        AdminServer admin = signIn();
        JsonObject lesson = admin.find("courseManager", 9104);
        Activity manager = open(PaikeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeManagerActivity.class));
        tap(waitRow(manager, day(6) + " 08:30:00").findViewById(R.id.ivFunc));
        tap(manager, R.id.tvPaikeManger);
        Activity content = Host.next(manager);
        // the first level of the lesson's course, then a topic of it
        Host.waitFor(() -> "少儿美术 一级".equals(text(content, R.id.tvJibie)));
        tap(content, R.id.tvZhuti);
        tap(waitRow(content, "彩色的鱼"));
        ((EditText) content.findViewById(R.id.etXingshi)).setText("观察，绘画");
        ((EditText) content.findViewById(R.id.tvMudi)).setText("认识颜色");
        tap(content, R.id.btnDone);
        Host.waitFor(content::isFinishing);
        JsonObject stored = admin.table("courseContent").get(0);
        assertEquals(str(lesson, "id") + " 0 2 彩色的鱼 观察，绘画 认识颜色", str(stored, "managerId") + " " + str(stored, "contentType") + " "
                + str(stored, "courseTopic") + " " + str(stored, "courseTopicName") + " " + str(stored, "forms") + " " + str(stored, "target"));

        Activity again = open(PaikeContentManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaikeContentManagerActivity.class)
                .putExtra("id", str(lesson, "id")).putExtra("categoryId", "11"));
        Host.waitFor(() -> "彩色的鱼".equals(text(again, R.id.tvZhuti)));
        assertEquals("观察 认识颜色", text(again, R.id.etXingshi) + " " + text(again, R.id.tvMudi));
        ((EditText) again.findViewById(R.id.tvMudi)).setText("认识冷暖色");
        tap(again, R.id.btnDone);
        Host.waitFor(again::isFinishing);
        assertEquals("认识冷暖色", str(stored, "target"));
        assertEquals(1, admin.table("courseContent").size());
    }

    @Test
    public void setsAMakeUpLessonForAnAbsentStudent() throws Exception {
        AdminServer admin = signIn();
        // the seed: 王小刚 was on leave from last week's lesson; 少儿美术周日班 has a lesson of the course in three days
        JsonObject missed = admin.find("courseManager", 9102);
        JsonObject later = admin.find("courseManager", 9105);
        Activity buke = open(BukeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), BukeManagerActivity.class));
        View absent = waitRow(buke, "王小刚");
        assertEquals("请假", ((TextView) absent.findViewById(R.id.tvState)).getText().toString());
        tap(absent.findViewById(R.id.tvHadBuke));
        Activity pick = Host.next(buke);
        // the later lessons of the same course
        tap(waitRow(pick, "少儿美术周日班"));
        tap(pick, R.id.tvSubmit);
        Host.waitFor(pick::isFinishing);
        assertEquals("1 " + str(later, "id"), str(XiaowuUi.seat(admin, missed, "3"), "isRemedial") + " "
                + str(XiaowuUi.seat(admin, missed, "3"), "remedialManagerId"));
        assertEquals("0", str(XiaowuUi.seat(admin, later, "3"), "state"));
        // 已安排补课 lists it now
        Host.waitFor(() -> row(buke, "已排课") != null && row(buke, "已排课") == row(buke, "王小刚"));
    }

    /** The manager's date filter, from and to days from today. */
    private static void filter(Activity manager, int from, int to) {
        tap(manager, R.id.ivLeft);
        tap(manager, R.id.llStartTime);
        pickDay(from);
        tap(manager, R.id.llStartEnd);
        pickDay(to);
        tap(manager, R.id.tvSure);
    }

    /** The state a lesson's row shows. */
    private static String state(View row) {
        return row == null ? null : ((TextView) row.findViewById(R.id.tvState)).getText().toString();
    }

    private static JsonObject last(java.util.List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** Taps the tile (its list row listens) without following the screen it starts. */
    private static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The screen started last, through ARouter (the Application) or by the screen itself. */
    private static Intent started(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from).getNextStartedActivity();
    }
}
