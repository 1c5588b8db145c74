package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.pick;
import static com.telratia.module_zhengshi_student.Screens.row;
import static com.telratia.module_zhengshi_student.Screens.tap;
import static com.telratia.module_zhengshi_student.Screens.tapRow;
import static com.telratia.module_zhengshi_student.Screens.text;
import static com.telratia.module_zhengshi_student.Screens.toast;
import static com.telratia.module_zhengshi_student.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.module_zhengshi_student.ui.ZhengshiStudentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Prospective students: the list from the school-affairs tab, its filter, adding one, and what the server kept. */
@RunWith(NativeHostTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class YixiangStudentTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Screens.freshAdmin();
    }

    private static Activity open() {
        return Screens.open(ARouter.getInstance().build("/module_zhengshi_student/ui/YixiangStudentActivity"));
    }

    @Test
    public void listAndFilterByAddedDay() {
        Activity list = open();
        Host.waitFor(() -> row(list, "张小明") != null);
        assertEquals("意向学员（" + Screens.count(admin, "0") + "）", text(list, R.id.tvTitle));
        assertTrue(Screens.shows(row(list, "张小明"), "意向度：5"));

        // April has no one added; March has 张小明
        tap(list, R.id.llShaixuan);
        Activity filter = Screens.next(list);
        tap(filter, R.id.flStartT);
        pick("确定", 2025, 4, 1);
        tap(filter, R.id.flEndT);
        pick("确定", 2025, 4, 30);
        assertTrue(filter.isFinishing());
        Host.waitFor(() -> row(list, "张小明") == null);
        assertEquals("意向学员（0）", text(list, R.id.tvTitle));
        // back first ends the filter and lists everyone again
        list.onBackPressed();
        Host.waitFor(() -> row(list, "张小明") != null);
    }

    @Test
    public void filterEndBeforeStartIsRefused() {
        Activity list = open();
        tap(list, R.id.llShaixuan);
        Activity filter = Screens.next(list);
        tap(filter, R.id.flStartT);
        pick("确定", 2025, 4, 10);
        tap(filter, R.id.flEndT);
        pick("确定", 2025, 4, 1);
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals("结束日期", text(filter, R.id.tvEndT));
        assertTrue(!filter.isFinishing());
    }

    @Test
    public void addProspectiveStudent() {
        Activity list = open();
        Host.waitFor(() -> row(list, "张小明") != null);
        tap(list, R.id.ivRight);
        Activity add = Screens.next(list);
        assertEquals("中心校区", text(add, R.id.tvXiaoqu));
        type(add, R.id.etName, "陈小乐");
        type(add, R.id.etTelephone, "13912345678");
        tap(add, R.id.llSex);
        Activity sex = Screens.next(add);
        tap(sex, R.id.rb_nv);
        assertTrue(sex.isFinishing());
        assertEquals("女", text(add, R.id.tvSex));
        tap(add, R.id.llZhaoshengFrom);
        pick("完成", 1);
        assertEquals("转介绍", text(add, R.id.tvZhaoshengFrom));
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);

        JsonObject stored = admin.where("student", s -> "陈小乐".equals(s.get("studentName").getAsString())).get(0);
        assertEquals("13912345678", stored.get("phone").getAsString());
        assertEquals("1", stored.get("sex").getAsString());
        assertEquals("1", stored.get("source").getAsString());
        assertEquals("101", stored.get("deptId").getAsString());
        assertEquals("0", stored.get("type").getAsString());
        // the list reloads (event 8) and shows the new student first
        Host.waitFor(() -> row(list, "陈小乐") != null);
        assertEquals("意向学员（" + Screens.count(admin, "0") + "）", text(list, R.id.tvTitle));
    }

    @Test
    public void addChecksFieldsThenTheServerRefusesATakenPhone() {
        Activity list = open();
        tap(list, R.id.ivRight);
        Activity add = Screens.next(list);
        tap(add, R.id.tvRight);
        assertEquals("请输入名字", toast());
        type(add, R.id.etName, "陈小乐");
        tap(add, R.id.tvRight);
        assertEquals("请选择性别", toast());
        tap(add, R.id.llSex);
        tap(Screens.next(add), R.id.rb_nan);
        type(add, R.id.etTelephone, "12345");
        tap(add, R.id.tvRight);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.etTelephone, "13900000001");
        tap(add, R.id.tvRight);
        assertEquals("请选择来源", toast());
        int students = admin.table("student").size();

        // 张小明 already has this phone at this campus
        tap(add, R.id.llZhaoshengFrom);
        pick("完成", 0);
        tap(add, R.id.tvRight);
        Host.waitFor(() -> "该手机号的学员已存在".equals(toast()));
        assertTrue(!add.isFinishing());
        assertTrue(add.findViewById(R.id.tvRight).isEnabled());
        assertEquals(students, admin.table("student").size());
    }

    @Test
    public void convertToFormalStudentWithCourses() {
        Activity list = open();
        // the row menu is hidden in the list, its tap still opens the menu
        tapRow(list, "张小明", R.id.ivFunction);
        tap(list, R.id.tvZhengshi);
        Activity add = Screens.next(list);
        tap(add, R.id.tvRight);
        assertEquals("请选择课程", toast());
        tap(add, R.id.llAddLesson);
        pick("确定", 0, 1);
        Host.waitFor(() -> row(add, "素描") != null);
        tap(add, R.id.tvRight);
        assertEquals("请输入课时", toast());
        ((android.widget.EditText) row(add, "素描").findViewById(R.id.etHour)).setText("16");
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);

        JsonObject student = admin.find("student", 1);
        assertEquals("2", student.get("type").getAsString());
        JsonObject course = admin.where("studentCourse", c -> "1".equals(c.get("studentId").getAsString())).get(0);
        assertEquals("12", course.get("categoryId").getAsString());
        assertEquals("16", course.get("hours").getAsString());
        // gone from the prospective list (event 10), listed among the formal students
        Host.waitFor(() -> row(list, "张小明") == null);
        Activity formal = Robolectric.buildActivity(ZhengshiStudentListActivity.class).setup().get();
        Host.waitFor(() -> row(formal, "张小明") != null);
        assertEquals("正式学员（" + Screens.count(admin, "2") + "）", text(formal, R.id.tvTitle));
    }

    @Test
    public void trialHoursMakeATrialStudent() {
        Activity list = open();
        tapRow(list, "张小明", R.id.ivFunction);
        tap(list, R.id.tvShiting);
        Activity hours = Screens.next(list);
        tap(hours, R.id.tvRight);
        assertEquals("请输入课时", toast());
        type(hours, R.id.etHour, "3");
        tap(hours, R.id.tvRight);
        Host.waitFor(hours::isFinishing);

        JsonObject student = admin.find("student", 1);
        assertEquals("1", student.get("type").getAsString());
        assertEquals("3", student.get("trialHours").getAsString());
        Host.waitFor(() -> row(list, "张小明") == null);
        Activity trial = Screens.open(ARouter.getInstance().build("/module_zhengshi_student/ui/ShitingStudentListActivity").withInt("code", 1));
        Host.waitFor(() -> row(trial, "张小明") != null);
        assertTrue(row(trial, "张小明").findViewById(R.id.tvWeipaike).isShown());
    }
}
