/*
 * End-to-end tests for growth records and homework. Each test opens a tile through Screens, acts
 * on the phone and checks what the admin server stored: its tables, its records and its uploaded
 * objects. setUp takes a fresh admin server and clears ShareAction.SHARED, so share checks see
 * only this test's shares. tearDown closes the phone only if a test opened one.
 * recordAVoiceComment is shared by two record tests.
 */
package com.galvator.moudle_growup;

import static com.galvator.moudle_growup.Screens.shows;
import static com.galvator.moudle_growup.Screens.text;
import static com.galvator.moudle_growup.Screens.toast;
import static com.galvator.moudle_growup.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvator.moudle_growup.manager.AudioGrowupManager;
import com.galvator.moudle_growup.ui.DianpingHistoryDetailsActivity;
import com.galvator.moudle_growup.ui.DianpingHistoryDetailsDoneActivity;
import com.galvator.moudle_growup.ui.DianpingListActivity;
import com.galvator.moudle_growup.ui.ZuoyeDianpingDetailsActivity;
import com.galvator.moudle_growup.ui.ZuoyeDianpingListActivity;
import com.galvator.moudle_growup.ui.ZuoyeManagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The growth record and homework jobs on the phone, from 校务's tiles to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class GrowupJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        // phone is still null if a test failed before opening a tile.
        if (phone != null) phone.close();
    }

    @Test
    public void dayListReachedBySwipeAndTeachersReminded() {
        phone = Screens.open("成长档案");
        // The swipe up reveals the day's lesson list under the calendar.
        phone.swipe("up", null);
        until(phone, () -> shows(phone, "课程名称：秋天的树叶"));
        assertEquals("李老师", text(phone, "tvClassroomTeacher"));
        assertTrue(shows(phone, "未点名") && shows(phone, "去点评"));
        phone.tap("立即提醒");
        until(phone, () -> "提醒成功".equals(toast()));
        // The single reminder stores one notice row, for teacher userId 2.
        assertEquals("2", admin.table("growupNotice").get(0).get("userId").getAsString());

        phone.tap("一键提醒");
        until(phone, () -> "已提醒3节课的老师".equals(toast()));
        // The one-tap reminder covers 3 lessons, which adds 3 rows to the first one: 4 in all.
        assertEquals(4, admin.table("growupNotice").size());
    }

    @Test
    public void growthRecordWithAGalleryPhotoAndAVoicePublished() {
        phone = Screens.open("成长档案");
        phone.swipe("up", null);
        phone.tap("秋天的树叶");
        assertTrue(phone.current() instanceof DianpingListActivity);
        phone.tap("王小刚");
        // the camera permission is asked for first; tapped again, the album opens
        phone.tap("从相册选择");
        phone.tap("从相册选择");
        // Only the album route is used here, so no camera capture is involved.
        Screens.pickPhoto(phone);
        assertTrue(phone.current() instanceof DianpingHistoryDetailsActivity);

        recordAVoiceComment();
        assertTrue(shows(phone, "flVoice"));

        phone.tap("发布");
        phone.tap("确定发布");
        // Waits for both the toast and the return to the list, since the publish completes
        // asynchronously.
        until(phone, () -> "发布成功".equals(toast()) && phone.current() instanceof DianpingListActivity);
        JsonObject stored = admin.find("studentRecord", 701);
        // Two fields are joined with a space so that one assert checks both: isEvaluate 2 and
        // performanceImgVideo 0.
        assertEquals("2 0", stored.get("isEvaluate").getAsString() + " " + stored.get("performanceImgVideo").getAsString());
        String voice = stored.get("teacherEvaluate").getAsString();
        assertTrue(voice, voice.startsWith("growVideo/") && voice.endsWith(".amr"));
        // the microphone's recording (AMR-NB) went to the bucket, and the photo with it
        byte[] sound = admin.objects.entrySet().stream().filter(e -> e.getKey().endsWith(voice)).findFirst().get().getValue();
        // Checks the six-byte ASCII header at the start of the file.
        assertEquals("#!AMR\n", new String(sound, 0, 6, StandardCharsets.US_ASCII));
        JsonArray media = stored.getAsJsonArray("recordImgvideo");
        assertEquals(1, media.size());
        String photo = media.get(0).getAsJsonObject().get("recordImg").getAsString();
        // The photo counts as uploaded if any object key ends with the stored image path.
        assertTrue(admin.objects.keySet().stream().anyMatch(k -> k.endsWith(photo)));

        // the list shows the record done, and its page shows it
        until(phone, () -> shows(phone, "已完成"));
        phone.tap("王小刚");
        assertTrue(phone.current() instanceof DianpingHistoryDetailsDoneActivity);
        until(phone, () -> shows(phone, "王老师点评"));
        assertEquals("# 少儿美术周六班", text(phone, "tvCourseName"));
        assertTrue(shows(phone, "ivHadDianpingPicture"));
    }

    @Test
    public void aVoiceSetAsideForWordsPublishesTheWords() {
        phone = Screens.open("成长档案");
        phone.swipe("up", null);
        phone.tap("秋天的树叶");
        phone.tap("赵小丽");
        assertTrue(phone.current() instanceof DianpingHistoryDetailsActivity);
        // the next player made, the pop-up's, as strict as a phone's (it refuses stop() while idle)
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            // The listener removes itself, so only the next player created is made strict.
            ShadowMediaPlayer.setCreateListener(null);
        });
        recordAVoiceComment();
        // kept without being played: the pop-up let its player go
        assertTrue(AudioGrowupManager.get().isNull());
        // Switches the comment from voice to words, and the words are what gets published.
        phone.tap("ivChangeVoice");
        phone.type("etDianping", "构图完整，颜色协调");
        phone.tap("发布");
        phone.tap("确定发布");
        until(phone, () -> phone.current() instanceof DianpingListActivity);
        JsonObject stored = admin.find("studentRecord", 702);
        // Here performanceImgVideo is 1, against 0 in the voice case above.
        assertEquals("1 构图完整，颜色协调", stored.get("performanceImgVideo").getAsString() + " " + stored.get("teacherEvaluate").getAsString());
    }

    @Test
    public void recordPageShowsItsFieldsAndRepliesAndTakesAReply() {
        phone = Screens.open("成长档案");
        // yesterday's lesson, all its records done
        Calendar day = Calendar.getInstance();
        // Picks yesterday. On the first day of a month, yesterday falls in the month before, so
        // the calendar goes back once. That also holds in January, since December's month number
        // differs.
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) phone.tap("上一月");
        // The day cell's text is the day number, a newline and then 1.
        phone.tap(day.get(Calendar.DAY_OF_MONTH) + "\n1");
        phone.swipe("up", null);
        phone.tap("画太阳");
        phone.tap("王小刚");
        until(phone, () -> shows(phone, "构图大胆，色彩鲜明"));
        assertEquals("王老师点评 2025-03-07 11:00:00", text(phone, "tvDianpingTeacher") + " " + text(phone, "tvTime"));
        assertEquals("王小刚家长 谢谢老师", text(phone, "tvReplyName") + " " + text(phone, "tvReplyContent"));

        phone.tap("回复");
        phone.type("etReply", "下节课继续加油");
        phone.tap("发送");
        until(phone, () -> shows(phone, "下节课继续加油"));
        JsonArray replies = admin.find("studentRecord", 704).getAsJsonArray("replyList");
        // The new reply is second in the list, after the parent's reply that was already there.
        assertEquals("王老师", replies.get(1).getAsJsonObject().get("talkerName").getAsString());

        // shared to WeChat: the record's page
        phone.tap("ivShare");
        phone.tap("ll_wx");
        UMWeb web = (UMWeb) ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getMedia();
        // The shared link carries the user id, the campus id and record 704. The URL is shown if
        // the check fails.
        assertTrue(web.getUrl(), web.getUrl().endsWith("growupShare.html?userId=1&campusId=101&id=704"));
    }

    @Test
    public void homeworkSetWithAPhotoThenWithdrawn() {
        phone = Screens.open("作业管理");
        phone.tap("布置作业");
        phone.tap("flBanji");
        phone.tap("少儿美术周六班");
        phone.type("etBiaoti", "画一只小猫");
        phone.type("etNeirong", "用彩铅画家里的小猫");
        phone.tap("ivGridImage");
        Screens.pickPhoto(phone);
        phone.tap("发布");
        until(phone, () -> "布置成功".equals(toast()) && phone.current() instanceof ZuoyeManagerActivity);
        // The last row of homeworkAssign is the homework just set.
        JsonObject stored = admin.table("homeworkAssign").get(admin.table("homeworkAssign").size() - 1);
        assertEquals("画一只小猫 少儿美术周六班", stored.get("title").getAsString() + " " + stored.get("className").getAsString());
        assertEquals(1, stored.getAsJsonArray("imgVideoList").size());
        // each student of the class got the homework
        assertEquals(1, admin.where("studentWork", w -> w.get("assignId").getAsString().equals(stored.get("id").getAsString())).size());
        until(phone, () -> shows(phone, "作业练习：画一只小猫"));

        // nobody has handed it in yet: it can be taken back
        phone.tap("撤回#1");
        // Waits until the toast shows and the withdrawn homework has left the list.
        until(phone, () -> "撤回成功".equals(toast()) && !shows(phone, "作业练习：画一只小猫"));
        // The other homework stays listed.
        assertTrue(shows(phone, "作业练习：画一片秋叶"));
    }

    @Test
    public void submissionsRemindedReviewedAndShared() {
        phone = Screens.open("作业管理");
        phone.tap("作业练习：画一片秋叶");
        until(phone, () -> shows(phone, "观察一片真实的树叶，用水彩画下来"));
        phone.tap("去点评");
        assertTrue(phone.current() instanceof ZuoyeDianpingListActivity);

        // not handed in: remind the student
        phone.tap("提醒");
        until(phone, () -> "提醒成功".equals(toast()));
        // The notice goes to studentWorkId 812, the work that has not been handed in.
        assertEquals("812", admin.table("growupNotice").get(0).get("studentWorkId").getAsString());

        // handed in (the 已提交 tab): a comment in words
        phone.tap("已提交");
        until(phone, () -> shows(phone, "王小刚"));
        // The 已提交 tab lists only work that was handed in, so 赵小丽 is absent.
        assertFalse(shows(phone, "赵小丽"));
        phone.tap("立即点评");
        assertEquals("我画的枫叶", text(phone, "tvZuoyeNeirong"));
        phone.type("etDianping", "叶脉画得很细致");
        phone.tap("提交");
        // After a comment is given, the button turns into 撤销点评.
        until(phone, () -> "点评成功".equals(toast()) && shows(phone, "撤销点评"));
        JsonObject evaluate = admin.find("studentWork", 811).getAsJsonObject("homeworkEvaluate");
        // type 0 marks a comment in words.
        assertEquals("叶脉画得很细致 0", evaluate.get("evaluate").getAsString() + " " + evaluate.get("type").getAsString());

        // the reviewed work, shared
        phone.tap("王小刚");
        assertTrue(phone.current() instanceof ZuoyeDianpingDetailsActivity);
        assertEquals("叶脉画得很细致", text(phone, "etZuoyeRemarkText"));
        phone.tap("tvRight");
        phone.tap("llWxGrow");
        UMWeb web = (UMWeb) ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getMedia();
        // The link for a homework share carries the homework id, 801.
        assertEquals("http://share.example/admin-run/api/homeworkShare.html?id=801", web.getUrl());
    }

    /** a voice comment: the microphone's permission, then a recording of a few seconds */
    private void recordAVoiceComment() {
        // The first tap is taken by the microphone permission; the second opens the recorder.
        phone.tap("录音点评");
        phone.tap("录音点评");
        // Starts recording, waits until the timer reads 00:02, stops, then confirms.
        phone.tap("ivAudioHuadong");
        until(phone, () -> "00:02".equals(text(phone, "tvAudioTime")));
        phone.tap("ivAudioHuadong");
        phone.tap("tvAudioSure");
    }
}
