/*
 * Connects a FontLinmoActivity to its layout. The constructor fills eighteen activity fields and
 * routes twelve clickable views, each through a debounced listener, to the activity's single
 * onViewClicked handler. unbind reverses all of it. Nine views are fields only, nine are both
 * fields and click targets, and three are click targets only. The fields cleared in unbind and the
 * views whose listeners are cleared therefore overlap in those nine. A binding can be unbound only
 * once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.nortaro.aie_teacher.R;

public class FontLinmoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private FontLinmoActivity target;

  /**
   * Each clickable view is kept in its own field, separate from the activity's fields, so unbind
   * can clear its listener even when the activity stores no reference to that view.
   */
  private View viewImageBack;

  private View viewIvVideo;

  private View viewIv2;

  private View viewIv3;

  private View viewIv4;

  private View viewIvFontClear;

  private View viewIvFontChexiao;

  private View viewIvFontPlay;

  private View viewIvFontPrevious;

  private View viewIvFontNext;

  private View viewIvFontColor;

  private View viewIvFontGongge;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup throws.
   */
  public FontLinmoActivity_ViewBinding(FontLinmoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The lookups run in the order written, and the first
   * missing id throws, leaving the fields assigned before it in place.
   */
  public FontLinmoActivity_ViewBinding(final FontLinmoActivity target, View source) {
    this.target = target;

    View view;
    // Each message string names the field, so a failed lookup's exception says which binding
    // broke.
    target.mTvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'mTvBig'", TextView.class);
    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'mIvBig'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mIv2_1 = Utils.findRequiredViewAsType(source, R.id.iv_2_1, "field 'mIv2_1'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    // ink_view must be the CanvasView class from the imported module; findRequiredViewAsType casts
    // and throws if the layout holds a different view class.
    target.mCanvasView = Utils.findRequiredViewAsType(source, R.id.ink_view, "field 'mCanvasView'", CanvasView.class);
    target.mRvWord = Utils.findRequiredViewAsType(source, R.id.rv_word, "field 'mRvWord'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRlBig = Utils.findRequiredViewAsType(source, R.id.rl_big, "field 'mRlBig'", FrameLayout.class);
    // Click-only views are looked up with findRequiredView and never cast, because the activity
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    // Each anonymous listener captures target. This is why the constructor parameter is final, and
    // why unbind must remove these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "method 'onViewClicked'");
    viewIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views that are both a field and a click target, the single lookup is reused: castView
    // checks the type for the field, and the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'mIv3' and method 'onViewClicked'");
    target.mIv3 = Utils.castView(view, R.id.iv_3, "field 'mIv3'", ImageView.class);
    viewIv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'mIv4' and method 'onViewClicked'");
    target.mIv4 = Utils.castView(view, R.id.iv_4, "field 'mIv4'", ImageView.class);
    viewIv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_clear, "field 'mIvFontClear' and method 'onViewClicked'");
    target.mIvFontClear = Utils.castView(view, R.id.iv_font_clear, "field 'mIvFontClear'", ImageView.class);
    viewIvFontClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_chexiao, "field 'mIvFontChexiao' and method 'onViewClicked'");
    target.mIvFontChexiao = Utils.castView(view, R.id.iv_font_chexiao, "field 'mIvFontChexiao'", ImageView.class);
    viewIvFontChexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_play, "field 'mIvFontPlay' and method 'onViewClicked'");
    target.mIvFontPlay = Utils.castView(view, R.id.iv_font_play, "field 'mIvFontPlay'", ImageView.class);
    viewIvFontPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_font_previous fills the field mIvPrevious, and iv_font_next fills mIvNext, so
    // renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.iv_font_previous, "field 'mIvPrevious' and method 'onViewClicked'");
    target.mIvPrevious = Utils.castView(view, R.id.iv_font_previous, "field 'mIvPrevious'", ImageView.class);
    viewIvFontPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_font_next, "field 'mIvNext'", ImageView.class);
    viewIvFontNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_color, "field 'mIvFontColor' and method 'onViewClicked'");
    target.mIvFontColor = Utils.castView(view, R.id.iv_font_color, "field 'mIvFontColor'", ImageView.class);
    viewIvFontColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_font_gongge, "field 'mIvFontGongge' and method 'onViewClicked'");
    target.mIvFontGongge = Utils.castView(view, R.id.iv_font_gongge, "field 'mIvFontGongge'", ImageView.class);
    viewIvFontGongge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // working on an activity that was already released.
    FontLinmoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen assigned fields are nulled, including the nine that also carry click listeners;
    // the three click-only views have no entry here.
    target.mTvBig = null;
    target.mIvBig = null;
    target.mTv2 = null;
    target.mIv2_1 = null;
    target.mTv3 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mCanvasView = null;
    target.mRvWord = null;
    target.mIvFontClear = null;
    target.mIvFontChexiao = null;
    target.mIvFontPlay = null;
    target.mIvPrevious = null;
    target.mIvNext = null;
    target.mIvFontColor = null;
    target.mIvFontGongge = null;
    target.mTvTitle = null;
    target.mRlBig = null;

    // All twelve listeners are removed in the order they were set, which breaks each anonymous
    // listener's reference to the activity. The local view fields are dropped after that.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewIv3.setOnClickListener(null);
    viewIv3 = null;
    viewIv4.setOnClickListener(null);
    viewIv4 = null;
    viewIvFontClear.setOnClickListener(null);
    viewIvFontClear = null;
    viewIvFontChexiao.setOnClickListener(null);
    viewIvFontChexiao = null;
    viewIvFontPlay.setOnClickListener(null);
    viewIvFontPlay = null;
    viewIvFontPrevious.setOnClickListener(null);
    viewIvFontPrevious = null;
    viewIvFontNext.setOnClickListener(null);
    viewIvFontNext = null;
    viewIvFontColor.setOnClickListener(null);
    viewIvFontColor = null;
    viewIvFontGongge.setOnClickListener(null);
    viewIvFontGongge = null;
  }
}
