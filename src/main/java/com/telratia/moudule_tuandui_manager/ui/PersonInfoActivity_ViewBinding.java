/*
 * Connects PersonInfoActivity's annotated fields to layout views by R.id and routes its clicks.
 * The constructor looks up the title, name, gender, phone and campus text views, the role
 * RecyclerView and the title bar, and assigns each to the target. It gives imageBack, ivBianji,
 * flShouke and flXiaoqu a DebouncingOnClickListener that forwards to onViewClicked. These four
 * have no fields on the activity and are kept here only so unbind can detach their listeners.
 * unbind also nulls the seven view fields, and it throws if it is called twice.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View viewBack;

  private View viewBianji;

  private View viewShouke;

  private View viewXiaoqu;

  /**
   * Searches from the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvXingbie = Utils.findRequiredViewAsType(source, R.id.tvXingbie, "field 'mTvXingbie'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
    target.mTvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tvXiaoqu, "field 'mTvXiaoqu'", TextView.class);
    target.mRvAllRole = Utils.findRequiredViewAsType(source, R.id.rvAllRole, "field 'mRvAllRole'", RecyclerView.class);
    target.mLlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mLlBaseTitle'", FrameLayout.class);
    // The debouncing listener filters rapid repeat taps before onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBianji, "method 'onViewClicked'");
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flShouke, "method 'onViewClicked'");
    viewShouke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flXiaoqu, "method 'onViewClicked'");
    viewXiaoqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvXingbie = null;
    target.mTvPhoneNum = null;
    target.mTvXiaoqu = null;
    target.mRvAllRole = null;
    target.mLlBaseTitle = null;

    // Detaching the listeners stops the kept click views from calling into the unbound activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBianji.setOnClickListener(null);
    viewBianji = null;
    viewShouke.setOnClickListener(null);
    viewShouke = null;
    viewXiaoqu.setOnClickListener(null);
    viewXiaoqu = null;
  }
}
