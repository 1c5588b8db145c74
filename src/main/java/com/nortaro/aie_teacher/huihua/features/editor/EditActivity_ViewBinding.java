/*
 * Connects EditActivity's fields to the views of its layout, and its tap handlers to those views,
 * using ButterKnife's helpers. The constructor looks up each view by id and casts it to the
 * field's type. For six of the views it also keeps the view and sets a debounced click listener
 * that calls a method on the activity. unbind undoes this work: it nulls each field on the
 * activity, then detaches and drops the six listeners, and it may be called only once.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.weight.ToolView;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private EditActivity target;

  /**
   * The six views with click listeners are kept here only so that unbind can remove their
   * listeners.
   */
  private View image_finishView;

  private View image_doneView;

  private View iv_undoView;

  private View iv_redoView;

  private View image_clearView;

  private View ivMusicView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout; the quoted text names
    // the field in that error.
    target.sampler = Utils.findRequiredViewAsType(source, R.id.sampler, "field 'sampler'", ColorSampleView.class);
    target.tools = Utils.findRequiredViewAsType(source, R.id.tool_pane, "field 'tools'", ToolView.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.editor, "field 'surface'", EditSurface.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_finish, "field 'image_finish' and method 'click'");
    target.image_finish = Utils.castView(view, R.id.image_finish, "field 'image_finish'", ImageView.class);
    image_finishView = view;
    // The listener is debounced, so a rapid double tap calls click once. The anonymous class holds
    // the final target, which is why unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_done, "field 'image_done' and method 'doneClick'");
    target.image_done = Utils.castView(view, R.id.image_done, "field 'image_done'", ImageView.class);
    image_doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'iv_undo' and method 'undoClick'");
    target.iv_undo = Utils.castView(view, R.id.iv_undo, "field 'iv_undo'", ImageView.class);
    iv_undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'iv_redo' and method 'redoClick'");
    target.iv_redo = Utils.castView(view, R.id.iv_redo, "field 'iv_redo'", ImageView.class);
    iv_redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'image_clear' and method 'toogleEarse'");
    target.image_clear = Utils.castView(view, R.id.image_clear, "field 'image_clear'", ImageButton.class);
    image_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so toogleEarse can tell image_clear from mIvMusic, which
        // calls the same method.
        target.toogleEarse(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivMusic, "field 'mIvMusic' and method 'toogleEarse'");
    target.mIvMusic = Utils.castView(view, R.id.ivMusic, "field 'mIvMusic'", ImageView.class);
    ivMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toogleEarse(p0);
      }
    });
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_tip_one = Utils.findRequiredViewAsType(source, R.id.tv_tip_one, "field 'tv_tip_one'", TextView.class);
    target.tv_tip_two = Utils.findRequiredViewAsType(source, R.id.tv_tip_two, "field 'tv_tip_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second call throws instead of failing later on the listener views, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampler = null;
    target.tools = null;
    target.surface = null;
    target.root = null;
    target.image_finish = null;
    target.image_done = null;
    target.iv_undo = null;
    target.iv_redo = null;
    target.image_clear = null;
    target.toolbar = null;
    target.mIvMusic = null;
    target.ll_tip = null;
    target.tv_tip_one = null;
    target.tv_tip_two = null;

    // Removing each listener drops the listener's reference to the activity; setting the field to
    // null drops this object's reference to the view.
    image_finishView.setOnClickListener(null);
    image_finishView = null;
    image_doneView.setOnClickListener(null);
    image_doneView = null;
    iv_undoView.setOnClickListener(null);
    iv_undoView = null;
    iv_redoView.setOnClickListener(null);
    iv_redoView = null;
    image_clearView.setOnClickListener(null);
    image_clearView = null;
    ivMusicView.setOnClickListener(null);
    ivMusicView = null;
  }
}
