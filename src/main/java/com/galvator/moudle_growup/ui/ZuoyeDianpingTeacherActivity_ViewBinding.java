/*
 * Wires the review screen's views to the activity's fields, routes clicks on six of them to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each view under the
 * given root and fails with the quoted field name if an id is missing or the type is wrong. It
 * keeps the six clickable views in their own fields. unbind clears the target's view fields and
 * those click listeners, and it may run only once.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

/**
 * Implements Unbinder so that unbind can drop every view reference and listener this object
 * attached.
 */
public class ZuoyeDianpingTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private ZuoyeDianpingTeacherActivity target;

  private View imageBackClickView;

  private View ivChangeVoiceClickView;

  private View llHuatongClickView;

  private View tvSubmitClickView;

  private View llDeleteClickView;

  private View ivPlayClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public ZuoyeDianpingTeacherActivity_ViewBinding(ZuoyeDianpingTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeDianpingTeacherActivity_ViewBinding(final ZuoyeDianpingTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the view is kept in
    // imageBackClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener filters rapid repeat taps; each click handler here forwards to the
    // same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeVoice, "field 'mIvChangeVoice' and method 'onViewClicked'");
    target.mIvChangeVoice = Utils.castView(view, R.id.ivChangeVoice, "field 'mIvChangeVoice'", ImageView.class);
    ivChangeVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call and need no retained field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvZuoyeNeirong = Utils.findRequiredViewAsType(source, R.id.tvZuoyeNeirong, "field 'mTvZuoyeNeirong'", TextView.class);
    target.mRvZuoyePic = Utils.findRequiredViewAsType(source, R.id.rvZuoyePic, "field 'mRvZuoyePic'", RecyclerView.class);
    target.mEtDianping = Utils.findRequiredViewAsType(source, R.id.etDianping, "field 'mEtDianping'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llHuatong, "field 'mLlHuatong' and method 'onViewClicked'");
    target.mLlHuatong = Utils.castView(view, R.id.llHuatong, "field 'mLlHuatong'", LinearLayout.class);
    llHuatongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTaacherDianping = Utils.findRequiredViewAsType(source, R.id.tvTaacherDianping, "field 'mTvTaacherDianping'", TextView.class);
    target.mTvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'mTvCurrTime'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'mTvAllTime'", TextView.class);
    // The submit button gets the debounced listener on top of onViewClicked disabling it while a
    // request runs.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "field 'mLlDelete' and method 'onViewClicked'");
    target.mLlDelete = Utils.castView(view, R.id.llDelete, "field 'mLlDelete'", LinearLayout.class);
    llDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlVoice = Utils.findRequiredViewAsType(source, R.id.flVoice, "field 'mFlVoice'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
    ivPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAllDianping = Utils.findRequiredViewAsType(source, R.id.llAllDianping, "field 'mLlAllDianping'", LinearLayout.class);
  }

  /**
   * The target is nulled first so a second call throws, then the view fields are cleared, then the
   * listeners on the six retained views.
   */
  @Override
  public void unbind() {
    ZuoyeDianpingTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mIvChangeVoice = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvZuoyeNeirong = null;
    target.mRvZuoyePic = null;
    target.mEtDianping = null;
    target.mLlHuatong = null;
    target.mTvTaacherDianping = null;
    target.mTvCurrTime = null;
    target.mSeekBar = null;
    target.mTvAllTime = null;
    target.mTvSubmit = null;
    target.mLlDelete = null;
    target.mFlVoice = null;
    target.mIvPlay = null;
    target.mLlAllDianping = null;

    // Listeners are removed because each one captures the activity, and leaving them would keep it
    // referenced from its views.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    ivChangeVoiceClickView.setOnClickListener(null);
    ivChangeVoiceClickView = null;
    llHuatongClickView.setOnClickListener(null);
    llHuatongClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    llDeleteClickView.setOnClickListener(null);
    llDeleteClickView = null;
    ivPlayClickView.setOnClickListener(null);
    ivPlayClickView = null;
  }
}
