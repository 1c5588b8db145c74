package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.module_zhengshi_student.ui.KechengKebieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Trial students from their tile: 结课 is not offered; a class of a course type for one of them. */
@RunWith(NativeHostTestRunner.class)
public class ShitingStudentTest {

    @Test
    public void trialStudentPlacedInAClass() {
        AdminServer admin = Host.freshAdmin();
        Device phone = Screens.studentTiles();
        phone.tap("试听学员");
        assertEquals("试听学员（2）", text(phone, "tvTitle"));
        // the first row: 李小红, not placed yet
        phone.tap("tvFunction#1");
        phone.tap("tvJieke");
        assertEquals("未开通该功能...", phone.toast());
        assertEquals("1", admin.find("student", 2).get("type").getAsString());

        phone.tap("tvFunction#1");
        phone.tap("tvFenban");
        phone.tap("少儿美术");
        phone.tap("少儿美术周日班");
        phone.tap("tvRight");
        assertEquals("操作成功", phone.toast());
        // the campus has more course types: the class screen closes and they are offered again
        assertTrue(phone.current() instanceof KechengKebieActivity);
        JsonObject course = admin.where("studentCourse", c -> "2".equals(c.get("studentId").getAsString())).get(0);
        assertEquals("11", course.get("categoryId").getAsString());
        assertEquals("42", course.get("classId").getAsString());
        phone.close();
    }

    /** 流失学员: a search that finds nobody, then one that finds 刘小强. */
    @Test
    public void lostStudentFoundAfterAnEmptySearch() {
        Host.freshAdmin();
        Device phone = Screens.studentTiles();
        phone.tap("流失学员");
        phone.type("etSearch", "无此人");
        phone.key("etSearch", "search");
        assertEquals("历史学员（0）", text(phone, "tvTitle"));
        phone.type("etSearch", "刘小强");
        phone.key("etSearch", "search");
        assertTrue(phone.screen().contains("姓名：刘小强"));
        phone.close();
    }
}
