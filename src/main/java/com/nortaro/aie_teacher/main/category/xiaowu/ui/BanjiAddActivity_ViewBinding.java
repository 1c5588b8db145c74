/*
 * Connects BanjiAddActivity's view fields to views found in a layout and routes clicks on ten
 * views to its onViewClicked. The constructor looks up each view and stores the ones that have a
 * field into the activity. It also keeps every clickable view in a field of its own so that unbind
 * can detach the listener later. unbind reverses this once: it nulls the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class BanjiAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private BanjiAddActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener; for the back
   * button and the other rows without an activity field, they are the only references kept.
   */
  private View view7f0a0bb9;

  private View view7f0a0300;

  private View view7f0a0305;

  private View view7f0a03cf;

  private View view7f0a02d8;

  private View view7f0a0340;

  private View view7f0a02d9;

  private View view7f0a02da;

  private View view7f0a031a;

  private View view7f0a0318;

  public BanjiAddActivity_ViewBinding(BanjiAddActivity target) {
    // Binds against the activity's decor view, so any view in its window content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BanjiAddActivity_ViewBinding(final BanjiAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
    // another type; the quoted text names the field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // Views with both a field and a click handler are found once, cast for the field, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view7f0a0bb9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on confirm reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvLeibie = Utils.findRequiredViewAsType(source, R.id.tvLeibie, "field 'mTvLeibie'", TextView.class);
    target.mTvKebie = Utils.findRequiredViewAsType(source, R.id.tvKebie, "field 'mTvKebie'", TextView.class);
    target.mEtClassName = Utils.findRequiredViewAsType(source, R.id.etClassName, "field 'mEtClassName'", EditText.class);
    target.mEtYuzhaoNumber = Utils.findRequiredViewAsType(source, R.id.etYuzhaoNumber, "field 'mEtYuzhaoNumber'", EditText.class);
    target.mTvClassroom = Utils.findRequiredViewAsType(source, R.id.tvClassroom, "field 'mTvClassroom'", TextView.class);
    target.mTvClassroomTeacher = Utils.findRequiredViewAsType(source, R.id.tvClassroomTeacher, "field 'mTvClassroomTeacher'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flKebie, "field 'mFlKebie' and method 'onViewClicked'");
    target.mFlKebie = Utils.castView(view, R.id.flKebie, "field 'mFlKebie'", FrameLayout.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvKebie = Utils.findRequiredViewAsType(source, R.id.ivKebie, "field 'mIvKebie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flLeibie, "field 'mFlLeibie' and method 'onViewClicked'");
    target.mFlLeibie = Utils.castView(view, R.id.flLeibie, "field 'mFlLeibie'", FrameLayout.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLeibie = Utils.findRequiredViewAsType(source, R.id.ivLeibie, "field 'mIvLeibie'", ImageView.class);
    // The back button and the remaining rows have no field; only their listener is set and the
    // view kept.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flClassName, "method 'onViewClicked'");
    view7f0a02d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flYuzhaoNumber, "method 'onViewClicked'");
    view7f0a0340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flClassroom, "method 'onViewClicked'");
    view7f0a02d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flClassroomTeacher, "method 'onViewClicked'");
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flStartTime, "method 'onViewClicked'");
    view7f0a031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flStartEnd, "method 'onViewClicked'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BanjiAddActivity target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mTvLeibie = null;
    target.mTvKebie = null;
    target.mEtClassName = null;
    target.mEtYuzhaoNumber = null;
    target.mTvClassroom = null;
    target.mTvClassroomTeacher = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mFlKebie = null;
    target.mIvKebie = null;
    target.mFlLeibie = null;
    target.mIvLeibie = null;

    // Listeners are removed too, since each anonymous listener reaches the activity through
    // target.
    view7f0a0bb9.setOnClickListener(null);
    view7f0a0bb9 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a02d8.setOnClickListener(null);
    view7f0a02d8 = null;
    view7f0a0340.setOnClickListener(null);
    view7f0a0340 = null;
    view7f0a02d9.setOnClickListener(null);
    view7f0a02d9 = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a031a.setOnClickListener(null);
    view7f0a031a = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
