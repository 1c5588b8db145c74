package com.nortaro.aie_teacher.huihua;

import static com.nortaro.aie_teacher.huihua.Screens.at;
import static com.nortaro.aie_teacher.huihua.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintModelListBean;
import com.nortaro.aie_teacher.huihua.bean.PaintingRelatedCons;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.huihua.ui.FinalizationActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintingDetailsActivity;
import com.nortaro.aie_teacher.huihua.weight.ColourImageView;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.File;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Children's colouring from the improve tab's tile: a class's svg page filled in the editor and a picture coloured by
 *  taps, each to the finishing screen. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringJobsTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void svgPageOfAClassIsFilledUndoneAndFinished() {
        // 动物 -> 可爱宠物 -> 小猫 (an svg page): downloaded through the stand-in's bucket into a project
        Screens.page(phone, "动物", 1);
        EditActivity editor = (EditActivity) phone.current();
        assertEquals("101", editor.getIntent().getStringExtra("project_id"));
        EditSurface surface = editor.findViewById(R.id.editor);
        Bitmap before = picture(surface);
        int w = before.getWidth();
        int h = before.getHeight();
        assertEquals(Color.WHITE, before.getPixel(w / 2, h * 35 / 100));
        assertTrue(!phone.find("iv_undo").isEnabled());

        // the fourth colour of the palette, then a finger in the cat's head fills the whole head
        int colour = PaintingRelatedCons.getLuminanceAllColors(editor).get(0).get(3) | 0xff000000;
        phone.tap("tv_color_item#4");
        Screens.touch(surface, at(surface, phone.find("tool_pane"), before, 0.5f, 0.35f));
        Bitmap filled = picture(surface);
        assertEquals(colour, filled.getPixel(w / 2, h * 35 / 100));
        assertEquals(colour, filled.getPixel(w * 4 / 10, h * 55 / 100));
        // the body is another area
        assertEquals(Color.WHITE, filled.getPixel(w / 2, h * 90 / 100));
        Ui.waitShows(phone, "iv_undo");
        phone.tap("iv_undo");
        assertEquals(Color.WHITE, picture(surface).getPixel(w / 2, h * 35 / 100));
        phone.tap("iv_redo");
        assertEquals(colour, picture(surface).getPixel(w / 2, h * 35 / 100));

        // done -> 分享 exports the picture to the finishing screen: a frame on it, saved to the gallery
        phone.tap("image_done");
        phone.tap("分享");
        assertTrue(phone.current() instanceof FinalizationActivity);
        assertTrue(new File(phone.current().getIntent().getStringExtra("path")).length() > 0);
        phone.tap("画框");
        phone.tap("木框");
        phone.tap("iv_save");
        assertEquals("保存成功", phone.toast());
    }

    @Test
    public void aPageWhoseSvgIsNotFoundSaysSoAndStaysInTheList() {
        Ui.openMain(phone);
        Ui.tile(phone, "儿童彩绘");
        Ui.waitShows(phone, "动物");
        phone.tap("动物");
        Ui.waitShows(phone, "iv_item");
        phone.tap("iv_item");
        Ui.waitShows(phone, "image_paint#1");
        // the bucket no longer holds 小猫's svg: its download answers "not found"
        admin.objects.remove("oss.school-app.example/huihua/model/cat.svg");
        phone.tap("image_paint#1");
        Host.waitFor(() -> "下载失败".equals(phone.toast()));
        assertTrue(phone.current() instanceof PaintItemActivity);
        assertFalse(phone.screen().contains("正在下载"));
    }

    @Test
    public void pictureWithoutSvgIsFilledByTapsAndUploaded() {
        // 小鱼, the second page of the class, has no svg: its picture is coloured by taps
        Screens.page(phone, "动物", 2);
        PaintingDetailsActivity details = (PaintingDetailsActivity) phone.current();
        ColourImageView fillArea = details.findViewById(R.id.image_fill_area);
        Host.waitFor(() -> fillArea.getmBitmap() != null && !fillArea.getImageMatrix().isIdentity());
        Matrix shown = new Matrix(fillArea.getImageMatrix());
        // two fingers on the fish's body moved 20 px to the right and lifted, all within a tap's time
        float middleX = fillArea.getWidth() / 2f;
        float middleY = fillArea.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        fillArea.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middleX, middleY, 0));
        fillArea.dispatchTouchEvent(twoFingers(now, 10, MotionEvent.ACTION_POINTER_DOWN, middleX, middleY));
        fillArea.dispatchTouchEvent(twoFingers(now, 20, MotionEvent.ACTION_MOVE, middleX + 20, middleY));
        fillArea.dispatchTouchEvent(twoFingers(now, 30, MotionEvent.ACTION_POINTER_UP, middleX + 20, middleY));
        fillArea.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, middleX + 20, middleY, 0));
        // the picture moved, and nothing was filled
        assertFalse(shown.equals(fillArea.getImageMatrix()));
        assertEquals(Color.WHITE, fillArea.getmBitmap().getPixel(100, 100));
        assertFalse(phone.find("iv_undo").isEnabled());
        phone.tap("iv_color_2");
        int colour = PaintingRelatedCons.getLuminanceAllColors(details).get(0).get(2) | 0xff000000;
        // a tap in the middle of the picture: the fish's body
        phone.tap("image_fill_area");
        Host.waitFor(() -> fillArea.getmBitmap().getPixel(100, 100) == colour);
        // the area is closed by the outline: the outside stays white, the eye too
        assertEquals(Color.WHITE, fillArea.getmBitmap().getPixel(10, 10));
        assertEquals(Color.WHITE, fillArea.getmBitmap().getPixel(60, 92));
        assertTrue(phone.find("iv_undo").isEnabled());

        // done uploads the picture: the stand-in keeps the work, the finishing screen opens, the page list shows it
        phone.tap("image_done");
        assertTrue(phone.current() instanceof FinalizationActivity);
        List<JsonObject> works = admin.where("homecolouredDrawing", x -> x.get("drawingModel").getAsString().equals("102"));
        assertEquals(1, works.size());
        String key = works.get(0).get("previewimg").getAsString();
        assertEquals(key, phone.current().getIntent().getStringExtra("mImageUrl"));
        assertTrue(admin.objects.get("oss.school-app.example/" + key).length > 0);
        phone.back();
        assertTrue(phone.current() instanceof PaintItemActivity);
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        Host.waitFor(() -> ((PaintModelListBean.RowsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1))
                .smailimg.equals(key));
    }

    /** Fingers at (x, y) and 40 px below it; the second goes down or up with a pointer action. */
    private static MotionEvent twoFingers(long down, long after, int action, float x, float y) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i].x = x;
            at[i].y = y + 40 * i;
        }
        int index = action == MotionEvent.ACTION_MOVE ? 0 : 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        return MotionEvent.obtain(down, down + after, action | index, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
