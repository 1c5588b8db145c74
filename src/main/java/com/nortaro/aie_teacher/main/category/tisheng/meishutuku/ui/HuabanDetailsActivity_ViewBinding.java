/*
 * Connects HuabanDetailsActivity's annotated fields and click handler to the views in its layout,
 * and disconnects them again. The constructor looks up each view by id, stores it in the target's
 * field, and attaches debouncing click listeners to the play, expand and back views. All three
 * listeners forward to onViewClicked(), which tells the views apart by id. unbind() nulls the
 * fields and removes the listeners, using the view references it kept.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HuabanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which uses null here to detect a second call.
   */
  private HuabanDetailsActivity target;

  /**
   * Each of these holds a clickable view, so unbind() can remove its listener afterwards.
   */
  private View view7f0a041b;

  private View view7f0a03cf;

  private View view7f0a04a0;

  /**
   * Uses the activity's decor view as the root to search for the bound views.
   */
  public HuabanDetailsActivity_ViewBinding(HuabanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuabanDetailsActivity_ViewBinding(final HuabanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'mIvThumb'", SimpleDraweeView.class);
    // This view is both a bound field and a click target, which is why it is found first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
    view7f0a04a0 = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to
    // onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvPinyin = Utils.findRequiredViewAsType(source, R.id.tvPinyin, "field 'mTvPinyin'", TextView.class);
    target.mTvSubHeader = Utils.findRequiredViewAsType(source, R.id.tvSubHeader, "field 'mTvSubHeader'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'mTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAllDes, "field 'mIvAllDes' and method 'onViewClicked'");
    target.mIvAllDes = Utils.castView(view, R.id.ivAllDes, "field 'mIvAllDes'", ImageView.class);
    view7f0a041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'mTvHistory'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back button has no field; it is found only so that its click reaches onViewClicked().
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuabanDetailsActivity target = this.target;
    // A second unbind() throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mIvThumb = null;
    target.mIvPlay = null;
    target.mSeekBar = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvPinyin = null;
    target.mTvSubHeader = null;
    target.mTvDes = null;
    target.mIvAllDes = null;
    target.mTvHistory = null;
    target.mRecyclerView = null;

    // Removing each listener stops the views from keeping the activity reachable through their
    // click handlers.
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
