/*
 * Fills DrawingActivity's 23 view fields by id from a source view, and unbind sets them all back
 * to null. Most fields are ImageView buttons (redo, undo, eraser, colour, paint, clear, refresh,
 * back, catalog, background, add picture, delete, add new, more). The rest are the PaintView
 * drawing surface, a SeekBar timeline, two RecyclerViews for colours and drafts, two FrameLayouts
 * and a RelativeLayout. Each field name and view type here must match the layout; a renamed id or
 * changed widget class makes the lookup fail when the binding is created.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.PaintView;

public class DrawingActivity_ViewBinding implements Unbinder {
    private DrawingActivity target;

    public DrawingActivity_ViewBinding(DrawingActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DrawingActivity_ViewBinding(DrawingActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the given class; the quoted
        // field name appears in that failure message.
        target.btn_redo = Utils.findRequiredViewAsType(source, R.id.btn_redo, "field 'btn_redo'", ImageView.class);
        target.btn_undo = Utils.findRequiredViewAsType(source, R.id.btn_undo, "field 'btn_undo'", ImageView.class);
        // The field name does not follow the layout id: the view with id drawing_view is stored in
        // mPaintView, so renaming either side means updating this line.
        target.mPaintView = Utils.findRequiredViewAsType(source, R.id.drawing_view, "field 'mPaintView'", PaintView.class);
        target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", ImageView.class);
        target.iv_earse = Utils.findRequiredViewAsType(source, R.id.iv_earse, "field 'iv_earse'", ImageView.class);
        // The timeline is bound as a plain SeekBar; listeners and ranges are not set here.
        target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", SeekBar.class);
        target.iv_color = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'iv_color'", ImageView.class);
        target.iv_paint = Utils.findRequiredViewAsType(source, R.id.iv_paint, "field 'iv_paint'", ImageView.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
        target.iv_blue_back = Utils.findRequiredViewAsType(source, R.id.iv_blue_back, "field 'iv_blue_back'", ImageView.class);
        target.iv_black_catalog = Utils.findRequiredViewAsType(source, R.id.iv_black_catalog, "field 'iv_black_catalog'", ImageView.class);
        target.iv_black_bg = Utils.findRequiredViewAsType(source, R.id.iv_black_bg, "field 'iv_black_bg'", ImageView.class);
        target.rl_operate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'rl_operate'", RelativeLayout.class);
        // Both RecyclerViews are only located here; nothing in this class gives them an adapter or
        // layout manager.
        target.rv_color = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rv_color'", RecyclerView.class);
        target.fl_bg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'fl_bg'", FrameLayout.class);
        target.iv_fl_bg_cancle = Utils.findRequiredViewAsType(source, R.id.iv_fl_bg_cancle, "field 'iv_fl_bg_cancle'", ImageView.class);
        target.iv_add_pic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'iv_add_pic'", ImageView.class);
        target.iv_close_draft = Utils.findRequiredViewAsType(source, R.id.iv_close_draft, "field 'iv_close_draft'", ImageView.class);
        target.fl_drafts = Utils.findRequiredViewAsType(source, R.id.fl_drafts, "field 'fl_drafts'", FrameLayout.class);
        target.rv_drafts = Utils.findRequiredViewAsType(source, R.id.rv_drafts, "field 'rv_drafts'", RecyclerView.class);
        target.iv_black_delete = Utils.findRequiredViewAsType(source, R.id.iv_black_delete, "field 'iv_black_delete'", ImageView.class);
        target.iv_add_new = Utils.findRequiredViewAsType(source, R.id.iv_add_new, "field 'iv_add_new'", ImageView.class);
    }

    @Override
    public void unbind() {
        // unbind works once; a second call throws because target is already null.
        DrawingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding counts as spent even while the views
        // are still being released.
        this.target = null;

        // After these assignments any activity code that reads a view field gets null, so view
        // access must stop before unbind is called.
        target.btn_redo = null;
        target.btn_undo = null;
        target.mPaintView = null;
        target.btn_more = null;
        target.iv_earse = null;
        target.timeline = null;
        target.iv_color = null;
        target.iv_paint = null;
        target.iv_clear = null;
        target.iv_refresh = null;
        target.iv_blue_back = null;
        target.iv_black_catalog = null;
        target.iv_black_bg = null;
        target.rl_operate = null;
        target.rv_color = null;
        target.fl_bg = null;
        target.iv_fl_bg_cancle = null;
        target.iv_add_pic = null;
        target.iv_close_draft = null;
        target.fl_drafts = null;
        target.rv_drafts = null;
        target.iv_black_delete = null;
        target.iv_add_new = null;
    }
}
