package com.nortaro.aie_teacher.main.category.xiaowu;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.day;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.open;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickDay;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.pickTime;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.signIn;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.tap;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.text;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.toast;
import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.waitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiAddActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiDetailsActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.BanjiManagerActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddAgainActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeAddOnceActivity;
import com.nortaro.aie_teacher.main.category.xiaowu.ui.PaikeDianmingActivity;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.net.RetrofitClient;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The rules the school-affairs jobs rest on: required fields, clashing lessons, failed requests. */
@RunWith(NativeHostTestRunner.class)
public class XiaowuRulesTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void classFormsSayWhatIsMissingAndSendNothing() throws Exception {
        AdminServer admin = signIn();
        int classes = admin.table("affairClass").size();
        Activity add = open(BanjiAddActivity.class, intent(BanjiAddActivity.class).putExtra("code", 1).putExtra("classId", ""));
        tap(add, R.id.tvRight);
        assertEquals("请选择科别", toast());
        tap(add, R.id.flKebie);
        assertEquals("请先选择类别", toast());
        tap(add, R.id.flClassroomTeacher);
        assertEquals("请先选择科别", toast());
        assertEquals(classes, admin.table("affairClass").size());

        // removing students needs a student chosen
        Activity details = open(BanjiDetailsActivity.class, intent(BanjiDetailsActivity.class).putExtra("classId", "41"));
        waitRow(details, "王小刚");
        tap(details, R.id.llRemove);
        assertEquals("请选择移除的学生", toast());
        assertEquals("41", admin.find("studentCourse", 51).get("classId").getAsString());
    }

    @Test
    public void lessonFormsSayWhatIsMissing() throws Exception {
        AdminServer admin = signIn();
        int lessons = admin.table("courseManager").size();
        Activity once = open(PaikeAddOnceActivity.class, intent(PaikeAddOnceActivity.class).putExtra("id", "").putExtra("type", "0"));
        tap(once, R.id.tvRight);
        assertEquals("请选择班级", toast());
        tap(once, R.id.tvTeacherName);
        assertEquals("请先选择班级", toast());

        // a repeated lesson takes only weekdays between its two dates, and needs one
        Activity again = open(PaikeAddAgainActivity.class, intent(PaikeAddAgainActivity.class).putExtra("type", "0"));
        tap(again, R.id.tvClassName);
        tap(waitRow(again, "少儿美术周六班"));
        tap(again, R.id.tvStartDate);
        pickDay(1);
        tap(again, R.id.tvOverDate);
        pickDay(1);
        int other = (XiaowuUi.dayOf(2).get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        XiaowuUi.layout(again.getWindow().getDecorView());
        tap(((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(other));
        assertEquals("该天不在日期范围内", toast());
        tap(again, R.id.tvRight);
        assertEquals("请选择周几上课", toast());
        assertEquals(lessons, admin.table("courseManager").size());
    }

    @Test
    public void aClashingLessonIsRefusedUnlessClashesAreAllowed() throws Exception {
        AdminServer admin = signIn();
        // the seed's lesson of 少儿美术周六班 in six days, 08:30 to 10:00 in 201教室
        int lessons = admin.table("courseManager").size();
        Activity once = open(PaikeAddOnceActivity.class, intent(PaikeAddOnceActivity.class).putExtra("id", "").putExtra("type", "0"));
        tap(once, R.id.tvClassName);
        tap(waitRow(once, "少儿美术周六班"));
        tap(once, R.id.tvStartDate);
        pickDay(6);
        tap(once, R.id.tvShangkeTime);
        pickTime(9, 30);
        tap(once, R.id.tvShangkeDuration);
        tap(waitRow(once, "45分钟"));
        tap(once, R.id.tvRight);
        Host.waitFor(() -> toast() != null && toast().startsWith("排课冲突"));
        assertEquals("排课冲突：201教室 " + day(6) + " 08:30:00 已有课", toast());
        assertFalse(once.isFinishing());
        assertEquals(lessons, admin.table("courseManager").size());

        tap(once, R.id.flCheck);
        tap(once, R.id.tvRight);
        Host.waitFor(once::isFinishing);
        assertEquals(lessons + 1, admin.table("courseManager").size());
    }

    @Test
    public void aRollCallTheServerRefusesKeepsTheScreenWithItsMessage() throws Exception {
        AdminServer admin = signIn();
        JsonObject gone = admin.find("courseManager", 9104);
        Activity call = open(PaikeDianmingActivity.class, intent(PaikeDianmingActivity.class)
                .putExtra("managerId", gone.get("id").getAsString()).putExtra("hadCall", 2));
        waitRow(call, "王小刚");
        // someone else deleted the lesson meanwhile
        admin.table("courseManager").remove(gone);
        tap(call, R.id.btnSure);
        Host.waitFor(() -> "排课不存在".equals(toast()));
        assertFalse(call.isFinishing());
        assertEquals("0", XiaowuUi.seat(admin, gone, "3").get("state").getAsString());
    }

    @Test
    public void withoutTheServerTheClassListOffersARetry() throws Exception {
        signIn();
        String port = System.getProperty("http.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // the server is out of reach: nothing listens where the requests go, and no open connection is reused
        System.setProperty("http.proxyPort", String.valueOf(closed));
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        Activity list;
        try {
            list = open(BanjiManagerActivity.class, intent(BanjiManagerActivity.class));
            Host.waitFor(() -> list.findViewById(R.id.badNetworkRootView) != null);
            assertNotNull(toast());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        tap(list, R.id.badNetworkRootView);
        waitRow(list, "少儿美术周六班");
        assertEquals("班级管理", text(list, R.id.tvTitle));
    }
}
