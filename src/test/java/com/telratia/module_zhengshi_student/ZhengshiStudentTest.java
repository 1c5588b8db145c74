package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.row;
import static com.telratia.module_zhengshi_student.Screens.tap;
import static com.telratia.module_zhengshi_student.Screens.tapRow;
import static com.telratia.module_zhengshi_student.Screens.text;
import static com.telratia.module_zhengshi_student.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.module_zhengshi_student.ui.ZhengshiStudentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Formal students: the list and its filter, the change menu (leave school, resume), and a campus transfer. */
@RunWith(NativeHostTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ZhengshiStudentTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Screens.freshAdmin();
    }

    /** The school-affairs tab starts the list directly. */
    private static Activity open() {
        Activity list = Robolectric.buildActivity(ZhengshiStudentListActivity.class).setup().get();
        Host.waitFor(() -> row(list, "王小刚") != null);
        return list;
    }

    @Test
    public void listFilterAndLeaveSchool() {
        Activity list = open();
        assertEquals("正式学员（" + Screens.count(admin, "2") + "）", text(list, R.id.tvTitle));
        assertTrue(Screens.shows(row(list, "赵小丽"), "休学"));

        tap(list, R.id.llShaixuan);
        tap(list, R.id.tvXiuxue);
        Host.waitFor(() -> row(list, "王小刚") == null);
        assertNotNull(row(list, "赵小丽"));
        list.onBackPressed();
        Host.waitFor(() -> row(list, "王小刚") != null);

        tapRow(list, "王小刚", R.id.flCaozuo);
        tap(list, R.id.tvTuixue);
        tap(list, "确定");
        Host.waitFor(() -> row(list, "王小刚") == null);
        assertEquals("操作成功", toast());
        assertEquals("3", admin.find("student", 3).get("type").getAsString());
        // listed among the history students, as finished
        Activity history = Screens.open(ARouter.getInstance().build("/module_zhengshi_student/ui/ShitingStudentListActivity").withInt("code", 2));
        Host.waitFor(() -> row(history, "王小刚") != null);
        assertTrue(Screens.shows(row(history, "王小刚"), "结业"));
    }

    @Test
    public void aSuspendedStudentIsOnlyOfferedResume() {
        Activity list = open();
        tapRow(list, "赵小丽", R.id.flCaozuo);
        assertFalse(list.findViewById(R.id.tvTuixue).isShown());
        tap(list, R.id.tvFuke);
        Host.waitFor(() -> "0".equals(admin.find("student", 4).get("state").getAsString()));
        Host.waitFor(() -> Screens.shows(row(list, "赵小丽"), "正常"));
    }

    @Test
    public void transferToAnotherCampus() {
        Activity list = open();
        tapRow(list, "王小刚", R.id.flCaozuo);
        tap(list, R.id.tvZhuanxiao);
        Activity campus = Screens.next(list);
        Host.waitFor(() -> row(campus, "东城校区") != null);
        tap(campus, R.id.tvRight);
        assertEquals("请选择需要转换的校区", toast());
        tapRow(campus, "东城校区", 0);
        tap(campus, R.id.tvRight);
        Host.waitFor(campus::isFinishing);
        assertEquals("转校成功", toast());
        assertEquals("102", admin.find("student", 3).get("deptId").getAsString());
        // the list drops the student ("changeCampus")
        Host.waitFor(() -> row(list, "王小刚") == null);

        // once there, the same campus is refused and the screen stays
        Activity again = Robolectric.buildActivity(com.telratia.module_zhengshi_student.ui.CampusOfAllActivity.class,
                new android.content.Intent().putExtra("studentId", "3")).setup().get();
        tapRow(again, "东城校区", 0);
        tap(again, R.id.tvRight);
        Host.waitFor(() -> "学员已在该校区".equals(toast()));
        assertFalse(again.isFinishing());
    }
}
