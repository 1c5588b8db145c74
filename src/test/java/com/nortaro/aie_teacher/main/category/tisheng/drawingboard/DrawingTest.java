package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.ui.MainActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The whiteboard (创意画板): storage asked for, pen and colour, drafts kept and reopened, background colour or photo. */
@RunWith(NativeHostTestRunner.class)
public class DrawingTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    /** The tile asks for storage first (allowed); the next tap opens the board. */
    private DrawingActivity board() {
        Ui.openMain(phone);
        Ui.tile(phone, "创意画板");
        assertTrue(phone.current() instanceof MainActivity);
        assertTrue(phone.screen().contains("(permission allowed: android.permission.WRITE_EXTERNAL_STORAGE"));
        phone.tap("创意画板");
        assertTrue(phone.current() instanceof DrawingActivity);
        return (DrawingActivity) phone.current();
    }

    @Test
    public void drawWithAPenAndAColourThenSaveOnLeaving() {
        DrawingActivity board = board();
        View paper = phone.find("drawing_view");
        // the brush panel: a brush is put on and the panel closes
        phone.tap("iv_paint");
        phone.tap("马克笔");
        assertEquals(2, board.brushIndex);
        assertFalse(Ui.shows(phone, "马克笔"));
        // the colour panel: the fourth colour becomes the pen's colour and the panel closes
        phone.tap("iv_color");
        phone.tap("whiteColor#4");
        assertEquals(Color.parseColor("#4CD964"), DrawingActivity.color);
        assertFalse(Ui.shows(phone, "colorlist_recyclerView"));

        phone.swipe("left", "drawing_view");
        assertTrue(drawn(paper).contains("Path"));
        phone.tap("btn_undo");
        assertFalse(drawn(paper).contains("Path"));
        phone.tap("btn_redo");
        assertTrue(drawn(paper).contains("Path"));
        // clearing asks first
        phone.tap("iv_clear");
        phone.tap("确定");
        assertFalse(drawn(paper).contains("Path"));
        phone.swipe("right", "drawing_view");

        // leaving saves the drawing as a draft first
        phone.tap("btn_more");
        assertTrue(phone.current() instanceof MainActivity);
        assertEquals(1, drafts().size());
    }

    @Test
    public void aDraftIsKeptReopenedAndDeleted() {
        board();
        phone.swipe("left", "drawing_view");
        phone.back();
        File draft = drafts().get(0);

        phone.tap("创意画板");
        View paper = phone.find("drawing_view");
        phone.tap("iv_refresh");
        phone.tap("iv_black_catalog");
        // deleting needs a checked draft
        phone.tap("iv_black_delete");
        assertEquals("请先选择要删除的草稿", phone.toast());
        // a double tap opens the draft on the canvas
        phone.doubleTap("fl_container");
        assertFalse(Ui.shows(phone, "fl_drafts"));
        Host.waitFor(() -> !drawn(paper).isEmpty());
        // drawing on it and starting a new canvas saves into the same draft
        phone.swipe("right", "drawing_view");
        phone.tap("iv_refresh");
        phone.tap("iv_black_catalog");
        phone.tap("iv_add_new");
        assertEquals(List.of(draft.getName()), drafts().stream().map(File::getName).toList());
        assertFalse(drawn(paper).contains("Path"));

        // one tap checks the draft, then it can go
        phone.tap("iv_refresh");
        phone.tap("iv_black_catalog");
        phone.tap("fl_container");
        assertTrue(phone.find("fl_container").isSelected());
        phone.tap("iv_black_delete");
        assertEquals(0, drafts().size());
        assertFalse(Ui.shows(phone, "fl_container"));
    }

    @Test
    public void storageRefusedThenAllowedAndABackgroundColourOrPhoto() {
        // storage refused: the board stays closed, the next tap asks again
        Ui.openMain(phone);
        phone.deny();
        Ui.tile(phone, "创意画板");
        assertTrue(phone.screen().contains("(permission denied: android.permission.WRITE_EXTERNAL_STORAGE"));
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("创意画板");
        assertTrue(phone.screen().contains("(permission allowed: android.permission.WRITE_EXTERNAL_STORAGE"));
        assertTrue(phone.current() instanceof MainActivity);
        phone.tap("创意画板");
        DrawingActivity board = (DrawingActivity) phone.current();
        View paper = phone.find("drawing_view");
        phone.tap("iv_refresh");
        phone.tap("iv_black_bg");
        phone.tap("cv_color#2");
        assertEquals(Color.parseColor("#87919B"), board.bgColor);
        assertEquals(Color.parseColor("#87919B"), ((ColorDrawable) phone.find("fl_bg").getBackground()).getColor());
        assertTrue(drawn(paper).contains("erased with 0xff87919b"));

        // a photo of the phone's gallery, cropped, takes the colour's place behind the drawing
        phone.tap("iv_add_pic");
        phone.tap("从相册选择");
        phone.tap("btnCheck");
        phone.tap("picture_tv_ok");
        phone.tap("menu_crop");
        assertTrue(phone.current() instanceof DrawingActivity);
        Host.waitFor(() -> !drawn(paper).contains("erased with 0xff87919b"));
        assertFalse(drawn(paper).isEmpty());
    }

    private List<File> drafts() {
        File dir = new File(org.robolectric.RuntimeEnvironment.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES), "savedImg");
        return BoardUi.files(dir, ".img");
    }

    /** What the view draws (Robolectric's canvas keeps a description of each drawing call, after a header line). */
    private static String drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String description = shadowOf(bitmap).getDescription();
        return description.contains("\n") ? description.substring(description.indexOf('\n') + 1) : "";
    }
}
