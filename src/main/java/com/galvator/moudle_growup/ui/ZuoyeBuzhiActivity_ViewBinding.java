/*
 * Binds ZuoyeBuzhiActivity's views: it looks up the required views under a source view, assigns
 * them to the activity's fields, and routes clicks on tvFabu, imageBack and flBanji to
 * onViewClicked through debouncing listeners. unbind clears the fields and detaches the listeners;
 * a second call throws IllegalStateException.
 */
package com.galvator.moudle_growup.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvator.moudle_growup.R;

public class ZuoyeBuzhiActivity_ViewBinding implements Unbinder {
  private ZuoyeBuzhiActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View view388e;

  private View view37fd;

  private View view387b;

  public ZuoyeBuzhiActivity_ViewBinding(ZuoyeBuzhiActivity target) {
    // Uses the window's decor view, so this must be created after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeBuzhiActivity_ViewBinding(final ZuoyeBuzhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtBiaoti = Utils.findRequiredViewAsType(source, R.id.etBiaoti, "field 'mEtBiaoti'", EditText.class);
    target.mEtNeirong = Utils.findRequiredViewAsType(source, R.id.etNeirong, "field 'mEtNeirong'", EditText.class);
    target.mTvBanji = Utils.findRequiredViewAsType(source, R.id.tvBanji, "field 'mTvBanji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFabu, "field 'mTvFabu' and method 'onViewClicked'");
    target.mTvFabu = Utils.castView(view, R.id.tvFabu, "field 'mTvFabu'", TextView.class);
    view388e = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvZuoyePic = Utils.findRequiredViewAsType(source, R.id.rvZuoyePic, "field 'mRvZuoyePic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    view37fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flBanji, "method 'onViewClicked'");
    view387b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoyeBuzhiActivity target = this.target;
    // Clearing target first makes a repeat unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mEtBiaoti = null;
    target.mEtNeirong = null;
    target.mTvBanji = null;
    target.mTvFabu = null;
    target.mRvZuoyePic = null;

    view388e.setOnClickListener(null);
    view388e = null;
    view37fd.setOnClickListener(null);
    view37fd = null;
    view387b.setOnClickListener(null);
    view387b = null;
  }
}
