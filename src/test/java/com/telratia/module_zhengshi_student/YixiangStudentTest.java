/*
 * Opens the prospective-student tile in setUp, then checks the add form's validation, the filter
 * by date added, and a follow-up record, comparing the screen with the rows the admin server
 * stores. The list title carries a count, so the tests read it to see rows added or filtered out.
 * The filter test picks fixed dates in 2025, while the follow-up test compares against today's
 * date.
 */
package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.module_zhengshi_student.ui.YixiangStudentAddActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Prospective students from their tile: adding one, the filter by the day added, a follow-up record. */
@RunWith(NativeHostTestRunner.class)
public class YixiangStudentTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.studentTiles();
        phone.tap("意向学员");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** Added with the sex chooser and a source; a phone the campus already has is refused first. */
    @Test
    public void prospectiveStudentAdded() {
        // The top-right icon opens the add form; saving at once stops at the name check, the first
        // of the form's checks.
        phone.tap("ivRight");
        phone.tap("tvRight");
        assertEquals("请输入名字", phone.toast());
        phone.type("etName", "陈小乐");
        phone.tap("llSex");
        // the chooser closes on the tap
        phone.tap("rb_nv");
        // Tapping the option closes the sex chooser and writes the choice into tvSex.
        assertEquals("女", text(phone, "tvSex"));
        phone.type("etTelephone", "13900000001");
        phone.tap("llZhaoshengFrom");
        phone.pick("numberpicker_input", "转介绍");
        phone.tap("完成");
        assertEquals("转介绍", text(phone, "tvZhaoshengFrom"));
        phone.tap("tvRight");
        // 张小明 has that phone at this campus
        assertEquals("该手机号的学员已存在", phone.toast());
        // A refused phone number keeps the form open, so the same screen accepts a new number
        // below.
        assertTrue(phone.current() instanceof YixiangStudentAddActivity);

        phone.type("etTelephone", "13912345678");
        phone.tap("tvRight");
        assertEquals("意向学员（3）", text(phone, "tvTitle"));
        assertTrue(phone.screen().contains("姓名：陈小乐"));
        // Reads back the saved student; the expected sex and source codes are the values for the 女
        // and 转介绍 choices made above, and deptId is the logged-in campus.
        JsonObject stored = admin.where("student", s -> "陈小乐".equals(s.get("studentName").getAsString())).get(0);
        assertEquals("13912345678", stored.get("phone").getAsString());
        assertEquals("1", stored.get("sex").getAsString());
        assertEquals("1", stored.get("source").getAsString());
        assertEquals("101", stored.get("deptId").getAsString());
        assertEquals("0", stored.get("type").getAsString());
    }

    /** April's: 陈小雨, not 张小明 (March); back lists everyone again. */
    @Test
    public void filteredByTheDayAdded() {
        // Both seeded prospective students are listed before any filter is applied.
        assertEquals("意向学员（2）", text(phone, "tvTitle"));
        phone.tap("llShaixuan");
        phone.tap("flStartT");
        // The date dialog has three wheels (year, month and day), addressed by their index suffix.
        phone.pick("numberpicker_input#1", "2025");
        phone.pick("numberpicker_input#2", "4");
        phone.pick("numberpicker_input#3", "1");
        phone.tap("确定");
        assertEquals("2025-04-01", text(phone, "tvStartT"));
        phone.tap("flEndT");
        phone.pick("numberpicker_input#1", "2025");
        phone.pick("numberpicker_input#2", "4");
        phone.pick("numberpicker_input#3", "30");
        phone.tap("确定");
        // Confirming the end date applies the filter without a separate step; the range from 1 to
        // 30 April keeps one row.
        assertEquals("意向学员（1）", text(phone, "tvTitle"));
        String listed = phone.screen();
        assertTrue(listed.contains("姓名：陈小雨"));
        assertFalse(listed.contains("姓名：张小明"));
        // Back clears the filter instead of leaving the screen, so the full count returns.
        phone.back();
        assertEquals("意向学员（2）", text(phone, "tvTitle"));
    }

    /** A follow-up record with its way, degree and next day, from the student's details. */
    @Test
    public void followUpRecordAdded() {
        phone.tap("张小明");
        phone.tap("llAddRecord");
        phone.tap("tvRight");
        // Saving an empty record stops at the missing communication time.
        assertEquals("请输入沟通时间", phone.toast());
        phone.tap("flGoutongTime");
        phone.tap("确定");
        phone.tap("flGoutongType");
        phone.tap("rbWeixin");
        phone.tap("tvRight");
        assertEquals("微信", text(phone, "tvGoutongType"));
        // 意向高 is offered first
        phone.tap("flGoutongYixiangDu");
        // Confirming the degree chooser unchanged keeps its first choice, shown as 6分 and stored
        // as remainingFraction "6".
        phone.tap("tvRight");
        assertEquals("6分", text(phone, "tvGoutongYixiangDu"));
        phone.tap("flGoutongNextTime");
        phone.tap("确定");
        phone.type("etGoutongContent", "试听后很满意");
        phone.tap("tvRight");

        // Today is formatted in the JVM's default zone; both pickers were confirmed at their
        // defaults, so the creation and next-contact dates are both today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String listed = phone.screen();
        assertTrue(listed, listed.contains("\"试听后很满意\"") && listed.contains("下次沟通：" + today));
        JsonObject talk = admin.where("communication", t -> "试听后很满意".equals(t.get("content").getAsString())).get(0);
        assertEquals(today, talk.get("createTime").getAsString());
        assertEquals(today, talk.get("methodSecond").getAsString());
        // Method "2" is the value expected for the 微信 choice made above.
        assertEquals("2", talk.get("method").getAsString());
        assertEquals("6", talk.get("remainingFraction").getAsString());
        // Saving the record also sets the student's state to the chosen degree, and back shows it
        // on the list row.
        assertEquals("6", admin.find("student", 1).get("state").getAsString());
        phone.back();
        assertTrue(phone.screen().contains("\"意向度：6\""));
    }
}
