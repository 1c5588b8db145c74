/*
 * Opens the 操作 menu on the second row of the formal-student list in setUp for every test, then
 * checks each course action against the admin server's studentCourse, studentChange and student
 * tables. course() reads a course row by id; ids 51 and 52 are the two courses the assertions
 * expect that student to have.
 */
package com.telratia.module_zhengshi_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A formal student's courses from 王小刚's 操作 menu: stop and resume one, finish one, change class. */
@RunWith(NativeHostTestRunner.class)
public class StudentKebieTest {

    /**
     * A fresh server for each test, so a course that one test stops or finishes is back in its
     * seeded state for the next.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.affairsTab();
        phone.tap("正式学员");
        // the second row: 王小刚
        phone.tap("flCaozuo#2");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Reads the row from the server on each call, so every assertion sees the state after the
     * app's last request.
     */
    private JsonObject course(int id) {
        return admin.find("studentCourse", id);
    }

    @Test
    public void stopOneCourseThenResumeIt() {
        phone.tap("tvTingke");
        phone.tap("少儿美术");
        phone.tap("rlTingkeStartDate");
        phone.tap("确定");
        phone.tap("rlTingkeEndDate");
        // the end comes after the start: next year on the year wheel
        phone.pick("numberpicker_input#1", String.valueOf(java.time.LocalDate.now().getYear() + 1));
        phone.tap("确定");
        phone.type("etTingkeContent", "外出旅游");
        phone.tap("tvTingkeSure");
        // Flag "1" is expected on the stopped course, and the newest studentChange row carries the
        // reason that was typed in.
        assertEquals("1", course(51).get("flag").getAsString());
        List<JsonObject> stops = admin.table("studentChange");
        assertEquals("外出旅游", stops.get(stops.size() - 1).get("cause").getAsString());
        // the other course goes on: the student is still normal
        assertEquals("0", admin.find("student", 3).get("state").getAsString());

        phone.tap("flCaozuo#2");
        phone.tap("tvTingke");
        // Reopening the menu shows the course tagged as stopped; choosing it and confirming
        // resumes it, setting the flag back to "0".
        assertTrue(phone.screen().contains("\"停课\""));
        phone.tap("少儿美术");
        phone.tap("tvSure");
        assertEquals("0", course(51).get("flag").getAsString());
        assertFalse(phone.screen().contains("\"停课\""));
    }

    @Test
    public void finishACourse() {
        phone.tap("tvJieke");
        // the second course's 结课
        phone.tap("tvJieke#2");
        phone.tap("确定");
        // Only the second course, id 52, is finished, so the finish list now offers just the first
        // course.
        assertTrue(course(52).get("finished").getAsBoolean());
        phone.tap("flCaozuo#2");
        phone.tap("tvJieke");
        String left = phone.screen();
        assertTrue(left.contains("少儿美术") && !left.contains("硬笔书法"));
    }

    @Test
    public void finishCancelledLeavesTheCourse() {
        phone.tap("tvJieke");
        phone.tap("tvJieke#2");
        phone.tap("取消");
        // Cancelling sends nothing, so the row never gains a finished field at all.
        assertFalse(course(52).has("finished"));
    }

    @Test
    public void changeClass() {
        phone.tap("tvTiaoban");
        phone.tap("tvRight");
        // The current class is marked in its label; choosing the other class moves course 51 to
        // class 42.
        assertTrue(phone.screen().contains("少儿美术周六班（当前所在班级）"));
        phone.tap("少儿美术周日班");
        phone.tap("tvRight");
        assertEquals("42", course(51).get("classId").getAsString());
    }
}
