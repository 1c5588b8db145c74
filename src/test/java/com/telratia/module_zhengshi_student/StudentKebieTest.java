package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.pick;
import static com.telratia.module_zhengshi_student.Screens.row;
import static com.telratia.module_zhengshi_student.Screens.tap;
import static com.telratia.module_zhengshi_student.Screens.tapRow;
import static com.telratia.module_zhengshi_student.Screens.toast;
import static com.telratia.module_zhengshi_student.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** A formal student's courses from the change menu: stop and resume one, suspend, finish one, change class. */
@RunWith(NativeHostTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class StudentKebieTest {

    private AdminServer admin;
    private Activity list;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Screens.freshAdmin();
        list = Robolectric.buildActivity(ZhengshiStudentListActivity.class).setup().get();
    }

    /** The change menu of 王小刚, then one of its entries. */
    private Activity menu(int entry) {
        tapRow(list, "王小刚", R.id.flCaozuo);
        tap(list, entry);
        return Screens.next(list);
    }

    private JsonObject course(int id) {
        return admin.find("studentCourse", id);
    }

    /** Start and end dates in the pickers, and the reason. */
    private static void fill(Activity form, String reason) {
        tap(form, R.id.rlTingkeStartDate);
        pick("确定", 2025, 5, 1);
        tap(form, R.id.rlTingkeEndDate);
        pick("确定", 2025, 5, 31);
        type(form, R.id.etTingkeContent, reason);
    }

    @Test
    public void stopOneCourseThenResumeIt() {
        Activity courses = menu(R.id.tvTingke);
        tapRow(courses, "少儿美术", 0);
        Activity form = Screens.next(courses);
        tap(form, R.id.tvTingkeSure);
        assertEquals("请选择开始时间", toast());
        fill(form, "外出旅游");
        tap(form, R.id.tvTingkeSure);
        Host.waitFor(form::isFinishing);
        assertTrue(courses.isFinishing());
        assertEquals("1", course(51).get("flag").getAsString());
        JsonObject stop = admin.table("studentChange").get(0);
        assertEquals("2025-05-01", stop.get("startTime").getAsString());
        assertEquals("外出旅游", stop.get("cause").getAsString());
        // the other course goes on: the student is still normal
        assertEquals("0", admin.find("student", 3).get("state").getAsString());

        Activity again = menu(R.id.tvTingke);
        Host.waitFor(() -> row(again, "少儿美术") != null && Screens.shows(row(again, "少儿美术"), "停课"));
        tapRow(again, "少儿美术", 0);
        tap(again, R.id.tvSure);
        Host.waitFor(() -> "0".equals(course(51).get("flag").getAsString()));
        Host.waitFor(() -> Screens.shows(row(again, "少儿美术"), "正常"));
    }

    @Test
    public void suspendTheStudent() {
        Activity form = menu(R.id.tvXiuxue);
        fill(form, "身体原因");
        tap(form, R.id.tvTingkeSure);
        Host.waitFor(form::isFinishing);
        assertEquals("1", admin.find("student", 3).get("state").getAsString());
        // the list reloads ("xiuxue") and shows the state
        Host.waitFor(() -> Screens.shows(row(list, "王小刚"), "休学"));
    }

    @Test
    public void finishACourse() {
        Activity courses = menu(R.id.tvJieke);
        tapRow(courses, "硬笔书法", R.id.tvJieke);
        Host.waitFor(() -> course(52).has("finished"));
        tap(courses, "确定");
        assertTrue(courses.isFinishing());
        assertTrue(course(52).get("finished").getAsBoolean());
        Activity again = menu(R.id.tvJieke);
        Host.waitFor(() -> row(again, "少儿美术") != null);
        assertEquals(null, row(again, "硬笔书法"));
    }

    @Test
    public void changeClass() {
        Activity current = menu(R.id.tvTiaoban);
        Host.waitFor(() -> row(current, "少儿美术周六班") != null);
        tap(current, R.id.tvRight);
        Activity classes = Screens.next(current);
        Host.waitFor(() -> row(classes, "少儿美术周六班（当前所在班级）") != null);
        tapRow(classes, "少儿美术周日班", 0);
        tap(classes, R.id.tvRight);
        Host.waitFor(classes::isFinishing);
        assertTrue(current.isFinishing());
        assertEquals("42", course(51).get("classId").getAsString());
    }
}
