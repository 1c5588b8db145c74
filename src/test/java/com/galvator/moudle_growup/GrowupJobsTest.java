package com.galvator.moudle_growup;

import static com.galvator.moudle_growup.Screens.file;
import static com.galvator.moudle_growup.Screens.media;
import static com.galvator.moudle_growup.Screens.pick;
import static com.galvator.moudle_growup.Screens.row;
import static com.galvator.moudle_growup.Screens.rowText;
import static com.galvator.moudle_growup.Screens.tap;
import static com.galvator.moudle_growup.Screens.text;
import static com.galvator.moudle_growup.Screens.toast;
import static com.galvator.moudle_growup.Screens.type;
import static com.galvator.moudle_growup.Screens.waitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvator.moudle_growup.ui.DianpingHadPublishScanActivity;
import com.galvator.moudle_growup.ui.DianpingHistoryActivity;
import com.galvator.moudle_growup.ui.DianpingHistoryDetailsActivity;
import com.galvator.moudle_growup.ui.DianpingHistoryDetailsDoneActivity;
import com.galvator.moudle_growup.ui.DianpingListActivity;
import com.galvator.moudle_growup.ui.DianpingNotPublicshScanActivity;
import com.galvator.moudle_growup.ui.ZuoyeBuzhiActivity;
import com.galvator.moudle_growup.ui.ZuoyeDetailsActivity;
import com.galvator.moudle_growup.ui.ZuoyeDianpingDetailsActivity;
import com.galvator.moudle_growup.ui.ZuoyeDianpingListActivity;
import com.galvator.moudle_growup.ui.ZuoyeDianpingTeacherActivity;
import com.galvator.moudle_growup.ui.ZuoyeManagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The growth record and homework jobs, from the screens the school-affairs tab opens to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class GrowupJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Host.freshAdmin();
        Screens.signIn("1");
        // every clip the phone is asked to play lasts 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Screens.destroyStarted();
    }

    @Test
    public void calendarListsTodaysLessonsAndRemindsTeachers() {
        Activity calendar = Host.open("/moudle_growup/ui/GrowupActivity");
        // mine: my lesson with 2 records waiting; not done: 李老师's lesson and one whose roll is not taken
        View mine = waitRow(calendar, "秋天的树叶");
        assertEquals("去点评", text(mine, R.id.tvClassState));
        View other = row(calendar.findViewById(R.id.rvNotDone), "横竖撇捺");
        assertEquals("立即提醒", text(other, R.id.tvClassState));
        assertEquals("未点名", text(row(calendar.findViewById(R.id.rvNotDone), "彩色的鱼"), R.id.tvClassState));
        assertEquals(View.GONE, calendar.findViewById(R.id.llHadDone).getVisibility());

        tap(other.findViewById(R.id.tvClassState));
        Host.waitFor(() -> "提醒成功".equals(toast()));
        assertEquals("2", admin.table("growupNotice").get(0).get("userId").getAsString());

        tap(calendar, R.id.tvDucu);
        Host.waitFor(() -> "已提醒3节课的老师".equals(toast()));
        assertEquals(4, admin.table("growupNotice").size());
    }

    @Test
    public void growthRecordWithPhotoVideoAndVoiceIsPublished() throws Exception {
        Activity calendar = Host.open("/moudle_growup/ui/GrowupActivity");
        tap(waitRow(calendar, "秋天的树叶"));
        Activity list = Host.next(calendar);
        assertTrue(list instanceof DianpingListActivity);
        View student = waitRow(list, "王小刚");
        assertEquals("待发布", text(student, R.id.tvUserState));

        // from the album: a photo and a video
        tap(student);
        tap(list, R.id.llPicture);
        Activity record = Screens.next(list);
        assertTrue(record instanceof DianpingHistoryDetailsActivity);
        File photo = file("leaf.jpg", "jpeg-bytes");
        File video = file("painting.mp4", "mp4-bytes");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getAbsolutePath()), 0,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pick(record, PictureConfig.CHOOSE_REQUEST, media(photo, "image/jpeg"), media(video, "video/mp4"));
        assertEquals(3, ((RecyclerView) record.findViewById(R.id.rvAllPic)).getAdapter().getItemCount());

        // a voice comment of about a second
        tap(record, R.id.llHuatong);
        tap(record, R.id.ivAudioHuadong);
        long start = System.currentTimeMillis();
        Host.waitFor(() -> System.currentTimeMillis() - start > 1200);
        tap(record, R.id.ivAudioHuadong);
        tap(record, R.id.tvAudioSure);
        Host.waitFor(() -> record.findViewById(R.id.flVoice).getVisibility() == View.VISIBLE);
        assertEquals("00:03", text(record, R.id.tvAllTime));

        tap(record, R.id.tvRight);
        tap(record, R.id.tvSure);
        Host.waitFor(record::isFinishing);
        Host.waitFor(() -> "发布成功".equals(toast()));

        JsonObject stored = admin.find("studentRecord", 701);
        assertEquals("2", stored.get("isEvaluate").getAsString());
        assertEquals("0", stored.get("performanceImgVideo").getAsString());
        assertEquals("3000", stored.get("audioTime").getAsString());
        String voice = stored.get("teacherEvaluate").getAsString();
        assertTrue(voice.startsWith("growVideo/") && voice.endsWith(".amr"));
        // the microphone's recording (AMR-NB) went to the bucket
        byte[] sound = admin.objects.entrySet().stream().filter(e -> e.getKey().endsWith(voice)).findFirst().get().getValue();
        assertEquals("#!AMR\n", new String(sound, 0, 6, StandardCharsets.US_ASCII));
        JsonArray mediaStored = stored.getAsJsonArray("recordImgvideo");
        assertEquals(2, mediaStored.size());
        assertEquals("1", mediaStored.get(0).getAsJsonObject().get("type").getAsString());
        JsonObject videoStored = mediaStored.get(1).getAsJsonObject();
        assertEquals("2", videoStored.get("type").getAsString());
        // the video itself went to the bucket, its first frame as the cover through the upload endpoint
        String videoKey = videoStored.get("recordVideo").getAsString();
        assertTrue(admin.objects.keySet().stream().anyMatch(k -> k.endsWith(videoKey)));
        assertTrue(videoStored.get("recordImg").getAsString().startsWith("homeWork/"));

        // the list shows the record done
        Host.waitFor(() -> "已完成".equals(rowText(list, "王小刚", R.id.tvUserState)));
    }

    @Test
    public void historyShowsRecordsRepliesAndShares() throws Exception {
        Screens.signIn("3");
        Activity calendar = Host.open("/moudle_growup/ui/GrowupActivity");
        assertEquals("以往动态", text(calendar, R.id.tvRight));
        tap(calendar, R.id.tvRight);
        Activity history = Host.next(calendar);
        assertTrue(history instanceof DianpingHistoryActivity);
        View done = waitRow(history, "构图大胆，色彩鲜明");
        assertEquals("王老师点评", text(done, R.id.tvDianpingTeacher));
        assertNotNull(row(history, "赵小丽"));
        assertNull(row(history, "张小明"));

        // a record's photos as a slideshow with its music, shared to QQ from there
        int shared = ShareAction.SHARED.size();
        layoutAndTap(history, done.findViewById(R.id.rvGrowup));
        Activity slides = Host.next(history);
        assertTrue(slides instanceof DianpingHadPublishScanActivity);
        assertEquals(View.VISIBLE, slides.findViewById(R.id.banner).getVisibility());
        assertNotEquals("背景音乐加载失败", toast());
        tap(slides, R.id.llShare);
        tap(slides, R.id.ll_qq);
        assertEquals(shared + 1, ShareAction.SHARED.size());

        // the record's page: the comment, its reply, and a new reply
        tap(done);
        Activity details = Host.next(history);
        assertTrue(details instanceof DianpingHistoryDetailsDoneActivity);
        Host.waitFor(() -> "构图大胆，色彩鲜明".equals(text(details, R.id.tvRemark)));
        assertNotNull(row(details, "谢谢老师"));
        tap(details, R.id.llRemark);
        type(details, R.id.etReply, "下节课继续加油");
        tap(details, R.id.tvSend);
        Host.waitFor(() -> row(details, "下节课继续加油") != null);
        JsonArray replies = admin.find("studentRecord", 704).getAsJsonArray("replyList");
        assertEquals(2, replies.size());
        assertEquals("王老师", replies.get(1).getAsJsonObject().get("talkerName").getAsString());

        // shared to WeChat: the record's page
        tap(details, R.id.ivShare);
        tap(details, R.id.ll_wx);
        UMWeb web = (UMWeb) ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getMedia();
        assertTrue(web.getUrl().endsWith("growupShare.html?userId=1&campusId=101&id=704"));

        // from the page, the photos page by page
        layoutAndTap(details, details.findViewById(R.id.rvDetails));
        Activity pages = Host.next(details);
        assertEquals(View.VISIBLE, pages.findViewById(R.id.preview_pager).getVisibility());
        assertEquals("1/1", text(pages, R.id.picture_title));

        // a record published without a comment has its page too
        tap(row(history, "赵小丽"));
        Activity uncommented = Host.next(history);
        Host.waitFor(() -> "赵小丽".equals(text(uncommented, R.id.tvUserName)));
        assertEquals("# 少儿美术周六班", text(uncommented, R.id.tvCourseName));
    }

    @Test
    public void homeworkListedAndWithdrawn() {
        JsonObject fresh = new JsonObject();
        fresh.addProperty("title", "写一行横画");
        fresh.addProperty("className", "硬笔书法一班");
        fresh.addProperty("createTime", "2025-03-10 09:00:00");
        admin.insert("homeworkAssign", fresh);

        Activity main = Host.open("/moudle_growup/ui/MainActivity");
        tap(main, R.id.llZuoyeEntry);
        Activity manager = Host.next(main);
        assertTrue(manager instanceof ZuoyeManagerActivity);
        View seeded = waitRow(manager, "画一片秋叶");
        assertEquals("1/2", text(seeded, R.id.tvNum));
        View added = row(manager, "写一行横画");
        assertEquals("0/0", text(added, R.id.tvNum));

        tap(added.findViewById(R.id.tvChehui));
        Host.waitFor(() -> "撤回成功".equals(toast()));
        assertNull(row(manager, "写一行横画"));
        assertNull(admin.find("homeworkAssign", fresh.get("id").getAsString()));
        assertNotNull(row(manager, "画一片秋叶"));
    }

    @Test
    public void homeworkAssignedToAClass() throws Exception {
        Activity manager = Host.open("/moudle_growup/ui/ZuoyeManagerActivity");
        waitRow(manager, "画一片秋叶");
        tap(manager, R.id.tvBuzhi);
        Activity assign = Screens.next(manager);
        assertTrue(assign instanceof ZuoyeBuzhiActivity);

        tap(assign, R.id.flBanji);
        tap(waitRow(assign, "少儿美术周六班").findViewById(R.id.tvBanjiItem));
        assertEquals("少儿美术周六班", text(assign, R.id.tvBanji));
        type(assign, R.id.etBiaoti, "画一只小猫");
        type(assign, R.id.etNeirong, "用彩铅画家里的小猫");

        // two photos picked, one taken out again in the preview
        RecyclerView grid = assign.findViewById(R.id.rvZuoyePic);
        layoutAndTap(assign, grid);
        pick(assign, 188, media(file("cat1.jpg", "cat-1"), "image/jpeg"), media(file("cat2.jpg", "cat-2"), "image/jpeg"));
        layoutAndTap(assign, grid);
        Activity preview = Host.next(assign);
        assertTrue(preview instanceof DianpingNotPublicshScanActivity);
        assertEquals("1/2", text(preview, R.id.picture_title));
        tap(preview, R.id.ib_delete);
        assertEquals("1/1", text(preview, R.id.picture_title));
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        tap(assign, R.id.tvFabu);
        Host.waitFor(assign::isFinishing);
        Host.waitFor(() -> "布置成功".equals(toast()));
        JsonObject stored = admin.table("homeworkAssign").get(admin.table("homeworkAssign").size() - 1);
        assertEquals("画一只小猫", stored.get("title").getAsString());
        assertEquals("少儿美术周六班", stored.get("className").getAsString());
        assertEquals(1, stored.getAsJsonArray("imgVideoList").size());
        String photo = stored.getAsJsonArray("imgVideoList").get(0).getAsJsonObject().get("imgUrl").getAsString();
        assertTrue(photo.endsWith("cat2.jpg"));
        // each student of the class got the homework
        assertEquals(1, admin.where("studentWork", w -> w.get("assignId").getAsString().equals(stored.get("id").getAsString())).size());
        // the manager lists it again
        Host.waitFor(() -> row(manager, "画一只小猫") != null);
    }

    @Test
    public void submissionsRemindedGradedAndShared() {
        Activity manager = Host.open("/moudle_growup/ui/ZuoyeManagerActivity");
        tap(waitRow(manager, "画一片秋叶"));
        Activity details = Host.next(manager);
        assertTrue(details instanceof ZuoyeDetailsActivity);
        Host.waitFor(() -> "观察一片真实的树叶，用水彩画下来".equals(text(details, R.id.tvZuoyeNeirong)));
        tap(details, R.id.tvRight);
        Activity submissions = Host.next(details);
        assertTrue(submissions instanceof ZuoyeDianpingListActivity);
        ViewPager pager = submissions.findViewById(R.id.viewPager);

        // not submitted: remind the student
        tap(waitRow(submissions, "赵小丽").findViewById(R.id.tvNotSubmitRemind));
        Host.waitFor(() -> "提醒成功".equals(toast()));
        assertEquals("812", admin.table("growupNotice").get(0).get("studentWorkId").getAsString());

        // submitted: comment in words
        pager.setCurrentItem(1);
        View work = waitRow(submissions, "王小刚");
        assertEquals("立即点评", text(work, R.id.tvSubmitRemark));
        tap(work.findViewById(R.id.tvSubmitRemark));
        Activity grade = Host.next(submissions);
        assertTrue(grade instanceof ZuoyeDianpingTeacherActivity);
        assertEquals("我画的枫叶", text(grade, R.id.tvZuoyeNeirong));
        type(grade, R.id.etDianping, "叶脉画得很细致");
        tap(grade, R.id.tvSubmit);
        Host.waitFor(grade::isFinishing);
        Host.waitFor(() -> "点评成功".equals(toast()));
        JsonObject evaluate = admin.find("studentWork", 811).getAsJsonObject("homeworkEvaluate");
        assertEquals("叶脉画得很细致", evaluate.get("evaluate").getAsString());
        assertEquals("0", evaluate.get("type").getAsString());
        Host.waitFor(() -> "撤销点评".equals(rowText(submissions, "王小刚", R.id.tvSubmitRemark)));

        // the graded work, shared
        tap(row(submissions, "王小刚"));
        Activity graded = Host.next(submissions);
        assertTrue(graded instanceof ZuoyeDianpingDetailsActivity);
        assertEquals("叶脉画得很细致", text(graded, R.id.etZuoyeRemarkText));
        tap(graded, R.id.tvRight);
        tap(graded, R.id.llWxGrow);
        UMWeb web = (UMWeb) ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getMedia();
        assertEquals("http://share.example/admin-run/api/homeworkShare.html?id=801", web.getUrl());

        // the comment taken back
        tap(row(submissions, "王小刚").findViewById(R.id.tvSubmitRemark));
        Host.waitFor(() -> "立即点评".equals(rowText(submissions, "王小刚", R.id.tvSubmitRemark)));
        assertNull(admin.find("studentWork", 811).get("homeworkEvaluate"));
    }

    /** Taps the first cell of a grid once it is laid out. */
    private static void layoutAndTap(Activity a, RecyclerView grid) {
        Host.waitFor(() -> {
            Screens.layout(a.getWindow().getDecorView());
            return grid.findViewHolderForAdapterPosition(0) != null;
        });
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
    }
}
