/*
 * Walks the mounting feature end to end. mount() opens the tile, picks and crops a gallery photo,
 * waits until the frame view has built its framed bitmap, and returns the details screen so that
 * tests can read its paper list. The tests then change paper and margin, save and share; pick the
 * same paper on a second mounting; place the work in a scene and save it to the gallery; and use
 * the calligraphy page's picture menu to save, share or mount. start clears ShareAction.SHARED
 * before each test, so share counts start at zero, and text() reads a TextView's text by view
 * name.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.DoneActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.SelectShowActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoDetailsActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.FrameImageView;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Mounting (装裱大师): a photo of the phone's gallery framed, its paper and margin changed, saved and shared, or placed
 *  in a scene; and the art picture menu that saves, shares or sends a picture to mounting. */
@RunWith(NativeHostTestRunner.class)
public class ZhuangbiaoTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
        // SHARED collects every share sent in the process; clearing it keeps checks such as size 1
        // or index 0 from seeing shares from earlier tests.
        ShareAction.SHARED.clear();
    }

    @After
    public void end() {
        phone.close();
    }

    /** The tile, a photo of the gallery picked and cropped, and the mounting screen with the framed photo. */
    private ZhuangbiaoDetailsActivity mount() {
        Ui.openMain(phone);
        Ui.tile(phone, "装裱大师");
        assertTrue(phone.current() instanceof ZhuangbiaoActivity);
        // Opening the tile is expected to start its background sound.
        assertTrue(SoundPlayer.isPlaying());
        phone.tap("选择照片");
        // btnCheck selects a photo in the picker, 完成 confirms the choice and menu_crop accepts the
        // crop.
        phone.tap("btnCheck");
        phone.tap("完成");
        phone.tap("menu_crop");
        assertTrue(phone.current() instanceof ZhuangbiaoDetailsActivity);
        FrameImageView frame = (FrameImageView) phone.find("fiv_frame");
        // The framed bitmap is built in the background, so the view is polled until it has one
        // before anything reads it.
        Host.waitFor(() -> frame.getmFinalPic() != null);
        // The first operation panel shown is the outer frame.
        assertEquals("外框", text("tv_opera_name"));
        return (ZhuangbiaoDetailsActivity) phone.current();
    }

    @Test
    public void frameAPhotoSaveAndShare() {
        ZhuangbiaoDetailsActivity details = mount();
        FrameImageView frame = (FrameImageView) phone.find("fiv_frame");
        Bitmap framed = frame.getmFinalPic();
        // another paper colour, another margin: the picture is framed again each time
        phone.tap("衬纸");
        assertEquals("衬纸", text("tv_opera_name"));
        // Papers are tapped by their label, and label 3 is index 2 in paperResources; choosing it
        // must also clear the default at index 0.
        phone.tap("3");
        assertTrue(details.paperResources.get(2).isPaperIsChoose());
        assertFalse(details.paperResources.get(0).isPaperIsChoose());
        // assertNotSame compares references: each change must produce a new bitmap object.
        assertNotSame(framed, frame.getmFinalPic());
        phone.tap("缩放");
        phone.tap("100");
        // The margin option 100 sets paperWidthSpace on the frame view to 100.
        assertEquals(100, frame.paperWidthSpace);
        Bitmap wide = frame.getmFinalPic();

        // done: the framed picture is saved in its size and shown
        phone.tap("submit");
        assertTrue(phone.current() instanceof DoneActivity);
        File saved = new File(((DoneActivity) phone.current()).mFileUri);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getAbsolutePath(), size);
        // With inJustDecodeBounds set, decodeFile reads only the saved file's width and height,
        // and they must equal the last framed bitmap's size, so the picture is saved at full size.
        assertEquals(wide.getWidth(), size.outWidth);
        assertEquals(wide.getHeight(), size.outHeight);
        assertNotNull(((ImageView) phone.find("iv_pic")).getDrawable());

        phone.tap("分享");
        phone.tap("ll_qq");
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        // The shared image's source is the saved file itself.
        assertEquals(saved, ((UMImage) ShareAction.SHARED.get(0).getMedia()).getSource());
    }

    @Test
    public void aPaperPickedBeforeCanBePickedAgainOnTheNextMounting() {
        mount();
        phone.tap("衬纸");
        phone.tap("3");
        // Back from the details returns to the tile's first screen, where the photo is picked
        // again.
        phone.back();
        assertTrue(phone.current() instanceof ZhuangbiaoActivity);
        // the picker keeps the photo picked before
        phone.tap("选择照片");
        // There is no btnCheck tap here: the picker still holds the earlier selection, so 完成 alone
        // confirms it.
        phone.tap("完成");
        phone.tap("menu_crop");
        ZhuangbiaoDetailsActivity details = (ZhuangbiaoDetailsActivity) phone.current();
        phone.tap("衬纸");
        phone.tap("3");
        // The same paper can be chosen again on this second mounting.
        assertTrue(details.paperResources.get(2).isPaperIsChoose());
        assertFalse(details.paperResources.get(0).isPaperIsChoose());
    }

    @Test
    public void placeTheFramedWorkInAScene() {
        mount();
        phone.tap("场景");
        assertTrue(phone.current() instanceof SelectShowActivity);
        SelectShowActivity scene = (SelectShowActivity) phone.current();
        phone.tap("书房");
        // The tapped scene's label turns to the fixed highlight colour.
        assertEquals(Color.parseColor("#FFE70F"), ((TextView) phone.find("书房")).getCurrentTextColor());
        phone.tap("submit");
        assertTrue(phone.current() instanceof DoneActivity);
        assertTrue(new File(((DoneActivity) phone.current()).mFileUri).length() > 0);
        // Opening DoneActivity also finishes the scene picker.
        assertTrue(scene.isFinishing());

        // saved to the gallery: the picture picker's albums hold it
        phone.tap("保存到相册");
        assertEquals("保存成功", phone.toast());
        phone.back();
        // Two backs lead from the done screen back to the tile screen.
        phone.back();
        phone.tap("选择照片");
        phone.tap("picture_title");
        // The picker's album list shows the Pictures album holding the one image just saved.
        assertTrue(phone.shows("Pictures (1)"));
    }

    @Test
    public void theArtPictureMenuSavesSharesOrMounts() {
        // a calligraphy creation's menu (书法创作 -> 动态创作): the picture of the page saved, shared, or sent to mounting
        Ui.openMain(phone);
        Ui.tile(phone, "书法创作");
        phone.tap("动态创作");
        phone.tap("ivRight");
        phone.tap("保存");
        assertEquals("保存成功", phone.toast());
        File dir = new File(phone.current().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shu_pic");
        // BoardUi.files lists the .png files in shu_pic, and one save leaves exactly one.
        assertEquals(1, BoardUi.files(dir, ".png").size());

        phone.tap("ivRight");
        phone.tap("分享");
        phone.tap("ll_qq");
        // Index 0 holds this share because start cleared the list.
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());

        phone.tap("ivRight");
        phone.tap("装裱");
        assertTrue(phone.current() instanceof ZhuangbiaoDetailsActivity);
        // The mounting screen gets the page's picture through the filePath extra, and that file
        // must exist.
        assertTrue(new File(phone.current().getIntent().getStringExtra("filePath")).exists());
        // The framing runs in the background, as in mount(), so the test waits for the bitmap.
        Host.waitFor(() -> ((FrameImageView) phone.find("fiv_frame")).getmFinalPic() != null);
    }

    private String text(String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }
}
