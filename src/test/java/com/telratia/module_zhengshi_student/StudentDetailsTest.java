/*
 * Drives the app into the details of one formal student, against a fresh admin server, and checks
 * the course hours, the three tabs and what a new return-visit record stores on the server.
 * Expected dates come from today's calendar through day(), so the lessons the test looks for sit a
 * fixed number of days from the run date. The last test replaces RxJava's IO scheduler with one
 * that holds each task until the screen is left, then checks that the global error handler caught
 * nothing. Both hooks are reset in a finally block so later tests get the default schedulers back.
 */
package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A formal student's details: hours of a course, its three tabs (lessons, return visits, lessons taken), a record added. */
@RunWith(NativeHostTestRunner.class)
public class StudentDetailsTest {

    /**
     * Kept as a field so tearDown can close the phone even when an assertion fails partway through
     * a test.
     */
    private Device phone;

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Shifts today by offset days and formats it with the given pattern in the JVM's default zone
     * and locale; for example, day(-7, "yyyy-MM-dd") gives the date one week ago, which is what
     * the lessons-taken tab should list.
     */
    private static String day(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    @Test
    public void detailsTabsAndAReturnVisitRecord() {
        AdminServer admin = Host.freshAdmin();
        phone = Screens.affairsTab();
        phone.tap("正式学员");
        phone.tap("王小刚");
        assertEquals("少儿美术", text(phone, "tvKebieName"));
        assertEquals("2", text(phone, "tvHadHours"));
        assertEquals("18", text(phone, "tvLeftHours"));
        // it opens on the return visits
        assertEquals("添加回访记录", text(phone, "tvRecord"));

        // The lessons-taken tab must list the lessons of seven and fourteen days ago; the screen
        // dump is the assertion message, so a failure shows what was actually listed.
        phone.tap("上课记录");
        String taken = phone.screen();
        assertTrue(taken, taken.contains(day(-7, "yyyy-MM-dd")) && taken.contains(day(-14, "yyyy-MM-dd")));
        // today's lesson, still to come
        phone.tap("课表");
        // The timetable opens on today, written in the year-month-day form with Chinese characters
        // rather than the dashed form used elsewhere.
        assertEquals(day(0, "yyyy年MM月dd日"), text(phone, "tvCurrDate"));
        String lessons = phone.screen();
        assertTrue(lessons, lessons.contains("201教室") && lessons.contains("未上课"));
        // the student's other course
        phone.tap("llChangeKebie");
        phone.tap("硬笔书法");
        // Choosing the other course reloads the header, so the remaining hours change from 18 to
        // 10.
        assertEquals("硬笔书法", text(phone, "tvKebieName"));
        assertEquals("10", text(phone, "tvLeftHours"));

        phone.tap("回访记录");
        phone.tap("llAddRecord");
        assertEquals("添加回访记录", text(phone, "tvTitle"));
        // Each date picker is confirmed at its default, so the visit time and the next-contact
        // time both come out as today.
        phone.tap("flGoutongTime");
        phone.tap("确定");
        phone.tap("flGoutongType");
        phone.tap("tvRight");
        assertEquals("电话", text(phone, "tvGoutongType"));
        phone.tap("flGoutongNextTime");
        phone.tap("确定");
        phone.type("etGoutongContent", "课后作业完成得好");
        phone.tap("tvRight");
        assertTrue(phone.screen().contains("\"课后作业完成得好\""));
        // Finds the new record by its content text; get(0) throws if the save never reached the
        // server.
        JsonObject visit = admin.where("communication", t -> "课后作业完成得好".equals(t.get("content").getAsString())).get(0);
        assertEquals("3", visit.get("studentId").getAsString());
        assertEquals("1", visit.get("type").getAsString());
        // createTime is stored as a plain date string, and it equals today because the picker was
        // confirmed unchanged.
        assertEquals(day(0, "yyyy-MM-dd"), visit.get("createTime").getAsString());
    }

    /** A formal student's return visits name the one who visited. */
    @Test
    public void returnVisitRowsNameTheVisitor() {
        AdminServer admin = Host.freshAdmin();
        // Inserts a return visit straight into the server's table before the app starts, so the
        // details screen receives it on its first load. Only userName is checked; the other fields
        // just fill out the row.
        JsonObject visit = new JsonObject();
        visit.addProperty("studentId", 3);
        visit.addProperty("type", "1");
        visit.addProperty("method", "0");
        visit.addProperty("createTime", day(-1, "yyyy-MM-dd"));
        visit.addProperty("methodSecond", day(6, "yyyy-MM-dd"));
        visit.addProperty("content", "回访家长");
        visit.addProperty("remainingFraction", "5");
        visit.addProperty("userName", "王老师");
        visit.addProperty("delFlag", "0");
        admin.insert("communication", visit);
        phone = Screens.affairsTab();
        phone.tap("正式学员");
        phone.tap("王小刚");
        assertEquals("回访人：王老师", text(phone, "tvGoutongName"));
    }

    /** Leaving the details while the next month's lessons are still on their way: their late answer must not crash the app. */
    @Test
    public void leftWhileTheNextMonthLoads() {
        Host.freshAdmin();
        List<Throwable> crashes = new ArrayList<>();
        CountDownLatch left = new CountDownLatch(1);
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            phone = Screens.affairsTab();
            phone.tap("正式学员");
            phone.tap("王小刚");
            phone.tap("课表");
            // a slow network: the answers come only once the screen is closed
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> io.scheduleDirect(() -> {
                try {
                    left.await();
                } catch (InterruptedException ignored) {
                }
                task.run();
            })));
            phone.tap("tvNextMonth");
            phone.back();
            left.countDown();
            // settle() lets the released answers arrive at the closed screen; any error they raise
            // through RxJava lands in crashes through the error handler.
            phone.settle();
        } finally {
            // A second countDown releases blocked tasks if a step above threw before the first
            // one; on a latch already at zero it does nothing.
            left.countDown();
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        // crashes.toString() is the failure message, so any error that could not be delivered
        // shows in the report.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
