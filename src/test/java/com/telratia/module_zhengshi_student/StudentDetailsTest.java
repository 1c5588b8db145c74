package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A formal student's details: hours of a course, its three tabs (lessons, return visits, lessons taken), a record added. */
@RunWith(NativeHostTestRunner.class)
public class StudentDetailsTest {

    private Device phone;

    @After
    public void tearDown() {
        phone.close();
    }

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

        phone.tap("上课记录");
        String taken = phone.screen();
        assertTrue(taken, taken.contains(day(-7, "yyyy-MM-dd")) && taken.contains(day(-14, "yyyy-MM-dd")));
        // today's lesson, still to come
        phone.tap("课表");
        assertEquals(day(0, "yyyy年MM月dd日"), text(phone, "tvCurrDate"));
        String lessons = phone.screen();
        assertTrue(lessons, lessons.contains("201教室") && lessons.contains("未上课"));
        // the student's other course
        phone.tap("llChangeKebie");
        phone.tap("硬笔书法");
        assertEquals("硬笔书法", text(phone, "tvKebieName"));
        assertEquals("10", text(phone, "tvLeftHours"));

        phone.tap("回访记录");
        phone.tap("llAddRecord");
        assertEquals("添加回访记录", text(phone, "tvTitle"));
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
        JsonObject visit = admin.where("communication", t -> "课后作业完成得好".equals(t.get("content").getAsString())).get(0);
        assertEquals("3", visit.get("studentId").getAsString());
        assertEquals("1", visit.get("type").getAsString());
        assertEquals(day(0, "yyyy-MM-dd"), visit.get("createTime").getAsString());
    }
}
