/*
 * Connects a PaintingDetailsActivity to the views in its layout and later lets go of them. The
 * constructor finds each view by id under the source view and stores it in the activity's field.
 * For clickable views it also keeps the view in a field here and routes its clicks to the
 * activity's single onViewClicked, which must tell them apart by id. unbind is the counterpart and
 * may run once: it clears every activity field, then removes the click listeners. Every lookup is
 * required, so binding fails unless all these ids exist.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.weight.ColourImageView;
import com.tmall.ultraviewpager.UltraViewPager;

public class PaintingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PaintingDetailsActivity target;

  /**
   * Each clickable view is also kept here, so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View image_clearView;

  private View image_doneView;

  private View image_finishView;

  private View ll_change_to_color_themeView;

  private View iv_color_0View;

  private View iv_color_1View;

  private View iv_color_2View;

  private View iv_color_3View;

  private View iv_color_4View;

  private View iv_color_5View;

  private View iv_color_6View;

  private View iv_color_7View;

  private View iv_color_8View;

  private View iv_color_9View;

  private View iv_undoView;

  private View iv_redoView;

  private View iv_paint_styleView;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's content are found.
   * The required lookups fail until that content exists.
   */
  @UiThread
  public PaintingDetailsActivity_ViewBinding(PaintingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintingDetailsActivity_ViewBinding(final PaintingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or if the view is not a ColourImageView; the quoted text only
    // names the field in that error.
    target.mImageFillArea = Utils.findRequiredViewAsType(source, R.id.image_fill_area, "field 'mImageFillArea'", ColourImageView.class);
    // Each clickable view is first fetched as a plain View, then typed by castView for the
    // activity's field, and then kept as the plain View for unbind.
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'mImageClear' and method 'onViewClicked'");
    target.mImageClear = Utils.castView(view, R.id.image_clear, "field 'mImageClear'", ImageView.class);
    image_clearView = view;
    // The debouncing listener ignores clicks that come too soon after an earlier one, so a fast
    // double tap on clear reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is not clickable, so only the activity field is set and unbind has nothing to
    // detach from it.
    target.mViewpagerSelector = Utils.findRequiredViewAsType(source, R.id.viewpager_selector, "field 'mViewpagerSelector'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_done, "field 'mImageDone' and method 'onViewClicked'");
    target.mImageDone = Utils.castView(view, R.id.image_done, "field 'mImageDone'", ImageView.class);
    image_doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finish goes through the same onViewClicked as clear and done; the activity must tell them
    // apart by p0's id.
    view = Utils.findRequiredView(source, R.id.image_finish, "field 'mImageFinish' and method 'onViewClicked'");
    target.mImageFinish = Utils.castView(view, R.id.image_finish, "field 'mImageFinish'", ImageView.class);
    image_finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ten colour views, 0 to 9, are bound the same way. Adding one needs a field here, a block
    // like this, a null in unbind and a listener removal there.
    view = Utils.findRequiredView(source, R.id.iv_color_0, "field 'mIvColor0' and method 'onViewClicked'");
    target.mIvColor0 = Utils.castView(view, R.id.iv_color_0, "field 'mIvColor0'", ImageView.class);
    iv_color_0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_1, "field 'mIvColor1' and method 'onViewClicked'");
    target.mIvColor1 = Utils.castView(view, R.id.iv_color_1, "field 'mIvColor1'", ImageView.class);
    iv_color_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_2, "field 'mIvColor2' and method 'onViewClicked'");
    target.mIvColor2 = Utils.castView(view, R.id.iv_color_2, "field 'mIvColor2'", ImageView.class);
    iv_color_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_3, "field 'mIvColor3' and method 'onViewClicked'");
    target.mIvColor3 = Utils.castView(view, R.id.iv_color_3, "field 'mIvColor3'", ImageView.class);
    iv_color_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_4, "field 'mIvColor4' and method 'onViewClicked'");
    target.mIvColor4 = Utils.castView(view, R.id.iv_color_4, "field 'mIvColor4'", ImageView.class);
    iv_color_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_5, "field 'mIvColor5' and method 'onViewClicked'");
    target.mIvColor5 = Utils.castView(view, R.id.iv_color_5, "field 'mIvColor5'", ImageView.class);
    iv_color_5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_6, "field 'mIvColor6' and method 'onViewClicked'");
    target.mIvColor6 = Utils.castView(view, R.id.iv_color_6, "field 'mIvColor6'", ImageView.class);
    iv_color_6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_7, "field 'mIvColor7' and method 'onViewClicked'");
    target.mIvColor7 = Utils.castView(view, R.id.iv_color_7, "field 'mIvColor7'", ImageView.class);
    iv_color_7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_8, "field 'mIvColor8' and method 'onViewClicked'");
    target.mIvColor8 = Utils.castView(view, R.id.iv_color_8, "field 'mIvColor8'", ImageView.class);
    iv_color_8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_9, "field 'mIvColor9' and method 'onViewClicked'");
    target.mIvColor9 = Utils.castView(view, R.id.iv_color_9, "field 'mIvColor9'", ImageView.class);
    iv_color_9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten select views paired with the colours have no listeners. They are only looked up, but
    // each id must still exist in the layout.
    target.mIvColorSelect0 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_0, "field 'mIvColorSelect0'", ImageView.class);
    target.mIvColorSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_1, "field 'mIvColorSelect1'", ImageView.class);
    target.mIvColorSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_2, "field 'mIvColorSelect2'", ImageView.class);
    target.mIvColorSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_3, "field 'mIvColorSelect3'", ImageView.class);
    target.mIvColorSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_4, "field 'mIvColorSelect4'", ImageView.class);
    target.mIvColorSelect5 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_5, "field 'mIvColorSelect5'", ImageView.class);
    target.mIvColorSelect6 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_6, "field 'mIvColorSelect6'", ImageView.class);
    target.mIvColorSelect7 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_7, "field 'mIvColorSelect7'", ImageView.class);
    target.mIvColorSelect8 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_8, "field 'mIvColorSelect8'", ImageView.class);
    target.mIvColorSelect9 = Utils.findRequiredViewAsType(source, R.id.iv_color_select_9, "field 'mIvColorSelect9'", ImageView.class);
    target.mTextviewTone = Utils.findRequiredViewAsType(source, R.id.textview_tone, "field 'mTextviewTone'", TextView.class);
    // Cast to ImageView, so the view with this id must be an ImageView or a subclass, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_change_to_color_theme, "field 'll_change_to_color_theme' and method 'onViewClicked'");
    target.ll_change_to_color_theme = Utils.castView(view, R.id.ll_change_to_color_theme, "field 'll_change_to_color_theme'", ImageView.class);
    ll_change_to_color_themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups follow for the theme pager and the second tone text.
    target.mViewpagerSelectorTheme = Utils.findRequiredViewAsType(source, R.id.viewpager_selector_theme, "field 'mViewpagerSelectorTheme'", UltraViewPager.class);
    target.mTextviewTone2 = Utils.findRequiredViewAsType(source, R.id.textview_tone_2, "field 'mTextviewTone2'", TextView.class);
    // Redo is bound before undo, while the fields above list undo first; the order only affects
    // which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'redo' and method 'onViewClicked'");
    target.redo = Utils.castView(view, R.id.iv_redo, "field 'redo'", ImageView.class);
    iv_redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'undo' and method 'onViewClicked'");
    target.undo = Utils.castView(view, R.id.iv_undo, "field 'undo'", ImageView.class);
    iv_undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The paint style view is the last clickable one and is wired the same way.
    view = Utils.findRequiredView(source, R.id.iv_paint_style, "field 'iv_paint_style' and method 'onViewClicked'");
    target.iv_paint_style = Utils.castView(view, R.id.iv_paint_style, "field 'iv_paint_style'", ImageView.class);
    iv_paint_styleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three relative layouts are plain lookups with no listeners.
    target.mRlPaintLogo = Utils.findRequiredViewAsType(source, R.id.rl_paint_logo, "field 'mRlPaintLogo'", RelativeLayout.class);
    target.mRlPaintImage = Utils.findRequiredViewAsType(source, R.id.rl_paint_image, "field 'mRlPaintImage'", RelativeLayout.class);
    target.mRlPaintContent = Utils.findRequiredViewAsType(source, R.id.rl_paint_content, "field 'mRlPaintContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind throw instead
    // of clearing a second time.
    PaintingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, so it must not use these fields once it
    // has been unbound.
    target.mImageFillArea = null;
    target.mImageClear = null;
    target.mViewpagerSelector = null;
    target.mImageDone = null;
    target.mImageFinish = null;
    target.mIvColor0 = null;
    target.mIvColor1 = null;
    target.mIvColor2 = null;
    target.mIvColor3 = null;
    target.mIvColor4 = null;
    target.mIvColor5 = null;
    target.mIvColor6 = null;
    target.mIvColor7 = null;
    target.mIvColor8 = null;
    target.mIvColor9 = null;
    target.mIvColorSelect0 = null;
    target.mIvColorSelect1 = null;
    target.mIvColorSelect2 = null;
    target.mIvColorSelect3 = null;
    target.mIvColorSelect4 = null;
    target.mIvColorSelect5 = null;
    target.mIvColorSelect6 = null;
    target.mIvColorSelect7 = null;
    target.mIvColorSelect8 = null;
    target.mIvColorSelect9 = null;
    target.mTextviewTone = null;
    target.ll_change_to_color_theme = null;
    target.mViewpagerSelectorTheme = null;
    target.mTextviewTone2 = null;
    target.redo = null;
    target.undo = null;
    target.iv_paint_style = null;
    target.mRlPaintLogo = null;
    target.mRlPaintImage = null;
    target.mRlPaintContent = null;

    // Listeners are removed through the views kept in this binding, because the activity's fields
    // are already null; each kept view is then dropped as well.
    image_clearView.setOnClickListener(null);
    image_clearView = null;
    image_doneView.setOnClickListener(null);
    image_doneView = null;
    image_finishView.setOnClickListener(null);
    image_finishView = null;
    ll_change_to_color_themeView.setOnClickListener(null);
    ll_change_to_color_themeView = null;
    iv_color_0View.setOnClickListener(null);
    iv_color_0View = null;
    iv_color_1View.setOnClickListener(null);
    iv_color_1View = null;
    iv_color_2View.setOnClickListener(null);
    iv_color_2View = null;
    iv_color_3View.setOnClickListener(null);
    iv_color_3View = null;
    iv_color_4View.setOnClickListener(null);
    iv_color_4View = null;
    iv_color_5View.setOnClickListener(null);
    iv_color_5View = null;
    iv_color_6View.setOnClickListener(null);
    iv_color_6View = null;
    iv_color_7View.setOnClickListener(null);
    iv_color_7View = null;
    iv_color_8View.setOnClickListener(null);
    iv_color_8View = null;
    iv_color_9View.setOnClickListener(null);
    iv_color_9View = null;
    iv_undoView.setOnClickListener(null);
    iv_undoView = null;
    iv_redoView.setOnClickListener(null);
    iv_redoView = null;
    // The paint style view is the last one detached, which matches the last clickable view bound.
    iv_paint_styleView.setOnClickListener(null);
    iv_paint_styleView = null;
  }
}
