package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao;

import static com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.DoneActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.SelectShowActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.FrameImageView;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.weight.FunPopView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Mounting (route /tisheng/zhuangbiao/ui/acitivity/ZhuangbiaoActivity; the app's tisheng route table is not compiled
 * yet, so the entry starts with the intent the route builds): pick a photo, frame it, place it, save and share;
 * and the art image popup that saves, shares or sends a picture to mounting.
 */
@RunWith(NativeHostTestRunner.class)
public class ZhuangbiaoTest {

    @Before
    public void setUp() {
        Host.freshAdmin();
        BoardUi.phone();
        ShareAction.SHARED.clear();
    }

    @Test
    public void frameAPhotoSaveAndShare() throws Exception {
        ZhuangbiaoDetailsActivity details = mount(BoardUi.photo("work.png", 1600, 1200, 0xFF0000, 0x0000FF));
        FrameImageView frame = details.findViewById(R.id.fiv_frame);
        Bitmap framed = frame.getmFinalPic();
        // another paper colour, another margin: the picture is framed again each time
        tap(details.findViewById(R.id.ll_papers));
        assertEquals("衬纸", text(details, R.id.tv_opera_name));
        tap(option(details, 9));
        assertTrue(details.paperResources.get(9).isPaperIsChoose());
        assertFalse(details.paperResources.get(0).isPaperIsChoose());
        assertNotSame(framed, frame.getmFinalPic());
        tap(details.findViewById(R.id.ll_cut));
        assertEquals("100", text(option(details, 4), R.id.tv_width));
        tap(option(details, 4));
        Bitmap wide = frame.getmFinalPic();
        assertEquals(100, frame.paperWidthSpace);

        tap(details.findViewById(R.id.submit));
        Activity done = BoardUi.next(details);
        assertTrue(done instanceof DoneActivity);
        File saved = new File(((DoneActivity) done).mFileUri);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getAbsolutePath(), size);
        assertEquals(wide.getWidth(), size.outWidth);
        assertEquals(wide.getHeight(), size.outHeight);
        assertNotNull(((ImageView) done.findViewById(R.id.iv_pic)).getDrawable());
        // (its "save to the gallery" button is not tapped: MediaStore.insertImage decodes with ImageDecoder,
        // which Robolectric's legacy graphics lack)

        tap(done.findViewById(R.id.rl_share));
        tap(done.getWindow().getDecorView().findViewById(R.id.ll_qq));
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        assertEquals(saved, ((UMImage) ShareAction.SHARED.get(0).getMedia()).getSource());
    }

    @Test
    public void placeTheFramedWorkInAScene() throws Exception {
        ZhuangbiaoDetailsActivity details = mount(BoardUi.photo("work.png", 800, 600, 0x00FF00, 0xFFFF00));
        tap(details.findViewById(R.id.ll_changjing));
        Activity scene = BoardUi.next(details);
        assertTrue(scene instanceof SelectShowActivity);
        ViewGroup scenes = scene.findViewById(R.id.hlv_list);
        assertEquals(4, scenes.getChildCount());
        assertEquals("书房", text(scenes.getChildAt(1), R.id.tv_name));
        tap(scenes.getChildAt(1));
        assertEquals(Color.parseColor("#FFE70F"), ((TextView) scenes.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor());
        tap(scene.findViewById(R.id.submit));
        Host.waitFor(() -> shadowOf(scene).peekNextStartedActivity() != null);
        Activity done = BoardUi.next(scene);
        assertTrue(done instanceof DoneActivity);
        assertTrue(new File(((DoneActivity) done).mFileUri).length() > 0);
        assertTrue(scene.isFinishing());
    }

    @Test
    public void withoutStorageNothingIsSaved() throws Exception {
        ZhuangbiaoDetailsActivity details = mount(BoardUi.photo("work.png", 800, 600, 0x00FF00, 0xFFFF00));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(details.findViewById(R.id.submit));
        Intent asked = shadowOf(details).getNextStartedActivity();
        assertTrue(asked == null || !DoneActivity.class.getName().equals(asked.getComponent().getClassName()));
    }

    @Test
    public void artImagePopupSavesSharesOrMounts() {
        BoardUi.zhuangbiaoRoutes();
        FragmentActivity art = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        List<Integer> chosen = new ArrayList<>();

        pop(art, chosen, picture, R.id.llSave);
        Host.waitFor(() -> "保存成功".equals(BoardUi.toast()));
        File dir = new File(art.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shu_pic");
        assertEquals(1, BoardUi.files(dir, ".png").size());

        pop(art, chosen, picture, R.id.llShare);
        Host.waitFor(() -> art.getWindow().getDecorView().findViewById(R.id.ll_qq) != null);
        tap(art.getWindow().getDecorView().findViewById(R.id.ll_qq));
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());

        pop(art, chosen, picture, R.id.llDecoration);
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent mounting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZhuangbiaoDetailsActivity.class.getName(), mounting.getComponent().getClassName());
        assertTrue(new File(mounting.getStringExtra("filePath")).exists());
        assertEquals(List.of(1, 0, 2), chosen);
    }

    /** The mounting entry, a photo picked, and the mounting screen with the framed photo. */
    private static ZhuangbiaoDetailsActivity mount(File photo) {
        ZhuangbiaoActivity entry = BoardUi.open(ZhuangbiaoActivity.class, new Intent());
        assertTrue(SoundPlayer.isPlaying());
        tap(entry.findViewById(R.id.bt_photo));
        BoardUi.pick(entry, photo);
        ZhuangbiaoDetailsActivity details = (ZhuangbiaoDetailsActivity) BoardUi.next(entry);
        FrameImageView frame = details.findViewById(R.id.fiv_frame);
        Host.waitFor(() -> frame.getmFinalPic() != null);
        assertEquals("外框", text(details, R.id.tv_opera_name));
        return details;
    }

    private static void pop(FragmentActivity host, List<Integer> chosen, Bitmap picture, int item) {
        FunPopView pop = new FunPopView(host, chosen::add, picture);
        new XPopup.Builder(host).asCustom(pop).show();
        BoardUi.idle();
        tap(host.getWindow().getDecorView().findViewById(item));
    }

    private static View option(Activity screen, int position) {
        return ((ViewGroup) screen.findViewById(R.id.hlv_list)).getChildAt(position);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
