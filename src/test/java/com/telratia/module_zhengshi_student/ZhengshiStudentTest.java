package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Formal students: the campus's list and its filter, leaving school (then among the lost ones), resuming, a transfer. */
@RunWith(NativeHostTestRunner.class)
public class ZhengshiStudentTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.affairsTab();
        phone.tap("正式学员");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** The rows, newest first: 赵小丽 (suspended), 王小刚, 周小乐; each with its 操作 menu. */
    @Test
    public void listFilterAndLeaveSchool() {
        // 钱小东 is at the other campus
        assertEquals("正式学员（3）", text(phone, "tvTitle"));
        assertFalse(phone.screen().contains("钱小东"));
        phone.tap("llShaixuan");
        phone.tap("tvXiuxue");
        String suspended = phone.screen();
        assertTrue(suspended.contains("姓名：赵小丽") && !suspended.contains("姓名：王小刚"));
        // 停课: nobody; back lists the rows again
        phone.tap("llShaixuan");
        phone.tap("tvTingke");
        phone.back();
        assertTrue(phone.screen().contains("姓名：王小刚"));

        phone.tap("flCaozuo#2");
        phone.tap("tvTuixue");
        phone.tap("确定");
        assertEquals("操作成功", phone.toast());
        assertFalse(phone.screen().contains("姓名：王小刚"));
        assertEquals("3", admin.find("student", 3).get("type").getAsString());

        // 流失学员: the history students, 王小刚 now among them
        phone.back();
        phone.swipe("up", null);
        phone.tap("流失学员");
        assertEquals("历史学员（2）", text(phone, "tvTitle"));
        String lost = phone.screen();
        assertTrue(lost, lost.contains("姓名：王小刚") && lost.contains("姓名：刘小强") && lost.contains("结业"));
    }

    /** A suspended student is offered no leaving, only resuming. */
    @Test
    public void suspendedStudentResumes() {
        phone.tap("flCaozuo#1");
        assertFalse(phone.screen().contains("退学"));
        phone.tap("tvFuke");
        assertEquals("0", admin.find("student", 4).get("state").getAsString());
        assertFalse(phone.screen().contains("\"休学\""));
    }

    /** 转校: a campus must be chosen; the student leaves this campus's list. */
    @Test
    public void transferToAnotherCampus() {
        phone.tap("flCaozuo#2");
        phone.tap("tvZhuanxiao");
        phone.tap("tvRight");
        assertEquals("请选择需要转换的校区", phone.toast());
        phone.tap("东城校区");
        phone.tap("tvRight");
        assertEquals("转校成功", phone.toast());
        assertEquals("102", admin.find("student", 3).get("deptId").getAsString());
        assertFalse(phone.screen().contains("姓名：王小刚"));
    }
}
