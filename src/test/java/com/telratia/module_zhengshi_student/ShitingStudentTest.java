package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.row;
import static com.telratia.module_zhengshi_student.Screens.tap;
import static com.telratia.module_zhengshi_student.Screens.tapRow;
import static com.telratia.module_zhengshi_student.Screens.text;
import static com.telratia.module_zhengshi_student.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Trial students from the school-affairs tab: the list, a class for them, and 结课 (not offered). */
@RunWith(NativeHostTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ShitingStudentTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Screens.freshAdmin();
    }

    private static Activity open() {
        return Screens.open(ARouter.getInstance().build("/module_zhengshi_student/ui/ShitingStudentListActivity").withInt("code", 1));
    }

    @Test
    public void assignATrialStudentToAClass() {
        Activity list = open();
        Host.waitFor(() -> row(list, "李小红") != null);
        assertEquals("试听学员（" + Screens.count(admin, "1") + "）", text(list, R.id.tvTitle));
        assertTrue(row(list, "李小红").findViewById(R.id.tvWeipaike).isShown());

        tapRow(list, "李小红", R.id.tvFunction);
        tap(list, R.id.tvFenban);
        Activity kebie = Screens.next(list);
        tapRow(kebie, "少儿美术", 0);
        Activity classes = Screens.next(kebie);
        Host.waitFor(() -> row(classes, "少儿美术周六班") != null);
        tapRow(classes, "少儿美术周日班", 0);
        tap(classes, R.id.tvRight);
        Host.waitFor(classes::isFinishing);
        assertEquals("操作成功", toast());
        // the campus has more courses: only the class screen closes and the courses are shown again
        assertFalse(kebie.isFinishing());

        JsonObject course = admin.where("studentCourse", c -> "2".equals(c.get("studentId").getAsString())).get(0);
        assertEquals("11", course.get("categoryId").getAsString());
        assertEquals("42", course.get("classId").getAsString());
        Activity again = open();
        Host.waitFor(() -> row(again, "李小红") != null);
        assertFalse(row(again, "李小红").findViewById(R.id.tvWeipaike).isShown());
    }

    @Test
    public void finishIsNotOfferedForTrialStudents() {
        Activity list = open();
        tapRow(list, "李小红", R.id.tvFunction);
        tap(list, R.id.tvJieke);
        assertEquals("未开通该功能...", toast());
        assertEquals("1", admin.find("student", 2).get("type").getAsString());
    }
}
