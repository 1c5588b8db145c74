package com.galvator.moudle_growup;

import static com.galvator.moudle_growup.Screens.row;
import static com.galvator.moudle_growup.Screens.tap;
import static com.galvator.moudle_growup.Screens.text;
import static com.galvator.moudle_growup.Screens.toast;
import static com.galvator.moudle_growup.Screens.type;
import static com.galvator.moudle_growup.Screens.waitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.galvator.moudle_growup.ui.DianpingHistoryDetailsActivity;
import com.galvator.moudle_growup.ui.ZuoyeBuzhiActivity;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import com.selmelor.mybase.net.RetrofitClient;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The rules the growth record and homework jobs rest on, and what the screens do when a request fails. */
@RunWith(NativeHostTestRunner.class)
public class GrowupRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        Screens.signIn("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Screens.destroyStarted();
    }

    @Test
    public void commentNeededBeforePublishingAndTooShortVoiceIsDropped() {
        Activity calendar = Host.open("/moudle_growup/ui/GrowupActivity");
        tap(waitRow(calendar, "秋天的树叶"));
        Activity list = Host.next(calendar);
        tap(waitRow(list, "赵小丽"));
        Activity record = Host.next(list);
        assertTrue(record instanceof DianpingHistoryDetailsActivity);
        assertEquals(View.VISIBLE, record.findViewById(R.id.flTopHad).getVisibility());

        // a recording stopped at once is thrown away
        tap(record, R.id.llHuatong);
        tap(record, R.id.ivAudioHuadong);
        tap(record, R.id.ivAudioHuadong);
        assertEquals("录制时间太短", toast());
        tap(record, R.id.tvAudioCancel);

        // nothing said yet: nothing is sent
        tap(record, R.id.tvRight);
        tap(record, R.id.tvSure);
        assertEquals("请输入文本或录入语音", toast());
        assertEquals("1", admin.find("studentRecord", 702).get("isEvaluate").getAsString());

        // a comment in words
        tap(record, R.id.ivChangeVoice);
        type(record, R.id.etDianping, "观察很仔细，颜色再大胆些");
        tap(record, R.id.tvRight);
        tap(record, R.id.tvSure);
        Host.waitFor(record::isFinishing);
        JsonObject stored = admin.find("studentRecord", 702);
        assertEquals("2", stored.get("isEvaluate").getAsString());
        assertEquals("1", stored.get("performanceImgVideo").getAsString());
        assertEquals("观察很仔细，颜色再大胆些", stored.get("teacherEvaluate").getAsString());
    }

    @Test
    public void homeworkNeedsClassTitleContentAndMedia() {
        Activity assign = Screens.start(Robolectric.buildActivity(ZuoyeBuzhiActivity.class));
        tap(assign, R.id.tvFabu);
        assertEquals("请选择班级", toast());

        tap(assign, R.id.flBanji);
        tap(waitRow(assign, "硬笔书法一班").findViewById(R.id.tvBanjiItem));
        tap(assign, R.id.tvFabu);
        assertEquals("请输入标题", toast());
        type(assign, R.id.etBiaoti, "写一行竖画");
        type(assign, R.id.etNeirong, "每个竖画写十遍");
        tap(assign, R.id.tvFabu);
        assertEquals("请选择图片或视频", toast());
        assertEquals(1, admin.table("homeworkAssign").size());
    }

    @Test
    public void homeworkWithSubmissionsIsNotWithdrawn() {
        Activity manager = Host.open("/moudle_growup/ui/ZuoyeManagerActivity");
        tap(waitRow(manager, "画一片秋叶").findViewById(R.id.tvChehui));
        assertEquals("已经有学生提交作业,无法撤回", toast());
        assertNotNull(admin.find("homeworkAssign", 801));
        assertNotNull(row(manager, "画一片秋叶"));
    }

    @Test
    public void failedCalendarRequestOffersARetry() throws Exception {
        // no network: the proxy port leads nowhere, and no connection is kept open from earlier requests
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        Activity calendar;
        try {
            calendar = Host.open("/moudle_growup/ui/GrowupActivity");
            Host.waitFor(() -> "网络错误".equals(toast()));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        View retry = calendar.findViewById(R.id.badNetworkRootView);
        assertEquals(View.VISIBLE, retry.getVisibility());
        tap(retry);
        waitRow(calendar, "秋天的树叶");
        assertEquals("去点评", text(row(calendar, "秋天的树叶"), R.id.tvClassState));
    }
}
