package com.nortaro.aie_teacher.huihua;

import static com.nortaro.aie_teacher.huihua.Screens.open;
import static com.nortaro.aie_teacher.huihua.Screens.tapRow;
import static com.nortaro.aie_teacher.huihua.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.data.PigmentProject;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.Brush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.PaintBrush;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintingDetailsActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.weight.ColourImageView;
import com.nortaro.aie_teacher.huihua.weight.ToolView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the colouring rests on: strokes stay in their area, fills stop at outlines, the eraser, the brush kept
 *  for next time, and a save refused by the server. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringRulesTest {

    private AdminServer admin;

    @Before
    public void setUp() throws ReflectiveOperationException {
        admin = Screens.start();
    }

    /** The house page as a project, opened in the editor as PaintItemActivity opens it. */
    private EditActivity houseInTheEditor() throws Exception {
        File page = File.createTempFile("house", ".svg");
        try (InputStream in = getClass().getResourceAsStream("/oss/huihua/model/house.svg"); OutputStream out = new FileOutputStream(page)) {
            out.write(in.readAllBytes());
        }
        PigmentProject project = AppUtils.getAppComponent().projectDatastore().createProject("201").toBlocking().first();
        project.savePage(page);
        project.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("project_id", "201");
        return open(EditActivity.class, intent);
    }

    /** The view point of a page point given as parts of the page's width and height. */
    private static float[] at(EditSurface surface, View toolPane, Bitmap shown, float fx, float fy) {
        float scale = Math.min(surface.getWidth() / (float) shown.getWidth(), (surface.getHeight() - toolPane.getHeight()) / (float) shown.getHeight());
        float left = (surface.getWidth() - shown.getWidth() * scale) / 2;
        float top = (surface.getHeight() - toolPane.getHeight() - shown.getHeight() * scale) / 2;
        return new float[]{left + shown.getWidth() * fx * scale, top + shown.getHeight() * fy * scale};
    }

    private static void drag(View view, float[] from, float[] to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    @Test
    public void strokesStayInTheirAreaFillsStopAtOutlinesAndTheBrushIsKept() throws Exception {
        EditActivity editor = houseInTheEditor();
        EditSurface surface = editor.findViewById(R.id.editor);
        View tools = editor.findViewById(R.id.tool_pane);
        Bitmap[] shown = new Bitmap[1];
        Host.waitFor(() -> {
            surface.getBitmap(b -> shown[0] = b);
            return shown[0] != null;
        });
        int w = shown[0].getWidth();
        int h = shown[0].getHeight();
        // the phone starts with the fill brush; a tap on an outline (the door's left edge, x 100 of 240) fills nothing
        Screens.touch(surface, at(surface, tools, shown[0], 100 / 240f, 0.8f)[0], at(surface, tools, shown[0], 100 / 240f, 0.8f)[1]);
        assertFalse(editor.findViewById(R.id.iv_undo).isEnabled());

        // the pencil: picked, named in the tip and kept for the next time
        tapRow(editor.findViewById(R.id.rv_brushes), 1);
        assertEquals("铅笔", ((TextView) editor.findViewById(R.id.tv_tip_one)).getText().toString());
        assertEquals("铅笔", AppUtils.getAppComponent().brushPrefs().lastBrushName());
        // a stroke begun in the door (x 100-140, y 130-190) and dragged out to the wall stays in the door
        drag(surface, at(surface, tools, shown[0], 120 / 240f, 0.8f), at(surface, tools, shown[0], 170 / 240f, 0.8f));
        surface.getBitmap(b -> shown[0] = b);
        assertNotEquals(Color.WHITE, shown[0].getPixel(w / 2, h * 8 / 10));
        assertEquals(Color.WHITE, shown[0].getPixel(w * 160 / 240, h * 8 / 10));

        // the eraser button swaps the pencil for the eraser: the same stroke takes the colour away
        editor.findViewById(R.id.image_clear).performClick();
        assertTrue(editor.findViewById(R.id.image_clear).isSelected());
        drag(surface, at(surface, tools, shown[0], 110 / 240f, 0.8f), at(surface, tools, shown[0], 130 / 240f, 0.8f));
        surface.getBitmap(b -> shown[0] = b);
        assertTrue(Color.green(shown[0].getPixel(w / 2, h * 8 / 10)) > 240);
        // picking a brush ends erasing
        tapRow(editor.findViewById(R.id.rv_brushes), 0);
        assertFalse(editor.findViewById(R.id.image_clear).isSelected());
    }

    @Test
    public void everyBrushOfTheEditorHasItsTip() throws Exception {
        EditActivity editor = houseInTheEditor();
        ToolView tools = editor.findViewById(R.id.tool_pane);
        List<Brush> brushes = new ArrayList<>(tools.brushes());
        brushes.add(tools.eraser());
        // the fill brush and eleven paint brushes, then the eraser; the glitter brush reads its shader before its tip
        assertEquals(13, brushes.size());
        for (Brush brush : brushes.subList(1, brushes.size())) {
            assertNotNull(brush.getName(), ((PaintBrush) brush).getBrushImage());
        }
    }

    @Test
    public void aSaveTheServerRefusesShowsTheNetworkErrorAndKeepsTheScreen() {
        PaintItemActivity pages = open(PaintItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaintItemActivity.class).putExtra("classification", "11"));
        tapRow(pages.findViewById(R.id.recyclerView), 1);
        PaintingDetailsActivity details = (PaintingDetailsActivity) Screens.next(pages);
        ColourImageView fillArea = details.findViewById(R.id.image_fill_area);
        Host.waitFor(() -> fillArea.getmBitmap() != null);
        // the session has ended meanwhile: the server refuses the work
        TokenUtil.saveToken("");
        details.findViewById(R.id.image_done).performClick();
        assertEquals("网络异常", toast());
        assertTrue(admin.table("homecolouredDrawing").isEmpty());
        assertFalse(details.isFinishing());
    }
}
