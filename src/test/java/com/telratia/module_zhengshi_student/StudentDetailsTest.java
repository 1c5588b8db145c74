package com.telratia.module_zhengshi_student;

import static com.telratia.module_zhengshi_student.Screens.pick;
import static com.telratia.module_zhengshi_student.Screens.row;
import static com.telratia.module_zhengshi_student.Screens.tap;
import static com.telratia.module_zhengshi_student.Screens.tapRow;
import static com.telratia.module_zhengshi_student.Screens.text;
import static com.telratia.module_zhengshi_student.Screens.toast;
import static com.telratia.module_zhengshi_student.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.telratia.module_zhengshi_student.frag.StudentDetailsGoutongFragment;
import com.telratia.module_zhengshi_student.frag.StudentDetailsInfoFragment;
import com.telratia.module_zhengshi_student.frag.StudentDetailsShangkeFragment;
import com.telratia.module_zhengshi_student.ui.ZhengshiStudentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A student's details (hours, lesson calendar, lessons taken) and the communication records kept there. */
@RunWith(NativeHostTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class StudentDetailsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Screens.freshAdmin();
    }

    /** The page of the details pager (built once the student's courses are in). */
    private static View page(Activity details, Class<? extends Fragment> type) {
        Host.waitFor(() -> !((FragmentActivity) details).getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The details of a formal student, from the formal list. */
    private static Activity formalDetails(String name) {
        Activity list = Robolectric.buildActivity(ZhengshiStudentListActivity.class).setup().get();
        tapRow(list, name, 0);
        return Screens.next(list);
    }

    /** The details of a prospective student, from the prospective list. */
    private static Activity prospectiveDetails(String name) {
        Activity list = Screens.open(ARouter.getInstance().build("/module_zhengshi_student/ui/YixiangStudentActivity"));
        tapRow(list, name, 0);
        return Screens.next(list);
    }

    @Test
    public void infoCalendarAndLessons() {
        Activity details = formalDetails("王小刚");
        Host.waitFor(() -> "少儿美术".equals(text(details, R.id.tvKebieName)));
        assertEquals("王小刚", text(details, R.id.tvTitle));
        assertEquals("中心校区", text(details, R.id.tvXiaoqu));
        assertEquals("网络", text(details, R.id.tvLaiyuan));
        assertEquals("2", text(details, R.id.tvHadHours));
        assertEquals("18", text(details, R.id.tvLeftHours));

        // the lessons taken in this course
        View lessons = page(details, StudentDetailsShangkeFragment.class);
        Host.waitFor(() -> row(lessons, "2025-03-15") != null);
        assertNotNull(row(lessons, "2025-03-08"));

        // the calendar, moved to March 2025: the lessons of the 22nd
        View info = page(details, StudentDetailsInfoFragment.class);
        // (the day list of an earlier day may still be on its way: pick the 22nd again until its list shows)
        CalendarView calendar = info.findViewById(R.id.calendarView);
        int[] tries = {0};
        Host.waitFor(() -> {
            if (tries[0]++ % 50 == 0) calendar.scrollToCalendar(2025, 3, 22);
            return row(info, "201教室") != null;
        });
        assertTrue(Screens.shows(row(info, "201教室"), "未上课"));

        // another course of the student
        tap(details, R.id.llChangeKebie);
        tapRow(details, "硬笔书法", 0);
        Host.waitFor(() -> "硬笔书法".equals(text(details, R.id.tvKebieName)));
        assertEquals("10", text(details, R.id.tvLeftHours));
    }

    @Test
    public void addARecordWithItsConditions() {
        Activity details = prospectiveDetails("张小明");
        View talks = page(details, StudentDetailsGoutongFragment.class);
        Host.waitFor(() -> row(talks, "家长想了解少儿美术课") != null);
        tap(talks.findViewById(R.id.llAddRecord));
        Activity add = Screens.next(details);

        tap(add, R.id.tvRight);
        assertEquals("请输入沟通时间", toast());
        tap(add, R.id.flGoutongTime);
        pick("确定", 2025, 4, 1);
        assertEquals("2025年04月01日", text(add, R.id.tvGoutongTime));
        tap(add, R.id.tvRight);
        assertEquals("请选择沟通类型", toast());
        tap(add, R.id.flGoutongType);
        Activity way = Screens.next(add);
        tap(way, R.id.rbWeixin);
        tap(way, R.id.tvRight);
        assertEquals("微信", text(add, R.id.tvGoutongType));
        tap(add, R.id.tvRight);
        assertEquals("请选择意向度", toast());
        tap(add, R.id.flGoutongYixiangDu);
        Activity degree = Screens.next(add);
        tap(degree, R.id.rbYixiangA);
        tap(degree, R.id.tvRight);
        assertEquals("6分", text(add, R.id.tvGoutongYixiangDu));
        // the next follow-up cannot come before the talk
        tap(add, R.id.flGoutongNextTime);
        pick("确定", 2025, 3, 20);
        tap(add, R.id.tvRight);
        assertEquals("请输入正确的下次跟进日期!", toast());
        tap(add, R.id.flGoutongNextTime);
        pick("确定", 2025, 4, 8);
        tap(add, R.id.tvRight);
        assertEquals("请输入沟通内容", toast());
        type(add, R.id.etGoutongContent, "试听后很满意");
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);

        JsonObject talk = admin.where("communication", t -> "试听后很满意".equals(t.get("content").getAsString())).get(0);
        assertEquals("2025-04-01", talk.get("createTime").getAsString());
        assertEquals("2025-04-08", talk.get("methodSecond").getAsString());
        assertEquals("2", talk.get("method").getAsString());
        assertEquals("6", talk.get("remainingFraction").getAsString());
        assertEquals("6", admin.find("student", 1).get("state").getAsString());
        Host.waitFor(() -> row(talks, "试听后很满意") != null);
        assertTrue(Screens.shows(row(talks, "试听后很满意"), "下次沟通：2025-04-08"));
    }

    @Test
    public void editThenDeleteARecord() {
        Activity details = prospectiveDetails("张小明");
        View talks = page(details, StudentDetailsGoutongFragment.class);
        Host.waitFor(() -> row(talks, "家长想了解少儿美术课") != null);
        tap(row(talks, "家长想了解少儿美术课").findViewById(R.id.tvGoutongFunction));
        tap(details, R.id.tvOne);
        Activity edit = Screens.next(details);
        Host.waitFor(() -> "家长想了解少儿美术课".equals(text(edit, R.id.etGoutongContent)));
        assertEquals("2025年03月03日", text(edit, R.id.tvGoutongTime));
        assertEquals("电话", text(edit, R.id.tvGoutongType));
        type(edit, R.id.etGoutongContent, "改到周六试听");
        tap(edit, R.id.tvRight);
        Host.waitFor(edit::isFinishing);
        assertEquals("改到周六试听", admin.find("communication", 71).get("content").getAsString());
        Host.waitFor(() -> row(talks, "改到周六试听") != null);

        tap(row(talks, "改到周六试听").findViewById(R.id.tvGoutongFunction));
        tap(details, R.id.tvTwo);
        tap(details, "确定");
        Host.waitFor(() -> row(talks, "改到周六试听") == null);
        assertEquals("2", admin.find("communication", 71).get("delFlag").getAsString());
    }

    @Test
    public void aRefusedDeleteKeepsTheRecord() {
        Activity details = prospectiveDetails("张小明");
        View talks = page(details, StudentDetailsGoutongFragment.class);
        Host.waitFor(() -> row(talks, "家长想了解少儿美术课") != null);
        tap(row(talks, "家长想了解少儿美术课").findViewById(R.id.tvGoutongFunction));
        tap(details, R.id.tvTwo);
        // deleted meanwhile elsewhere: the server refuses
        admin.find("communication", 71).addProperty("delFlag", "2");
        tap(details, "确定");
        Host.waitFor(() -> Screens.shows(details.getWindow().getDecorView(), "校长及以上权限才可以删除"));
        assertNotNull(row(talks, "家长想了解少儿美术课"));
    }
}
