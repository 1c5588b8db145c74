/*
 * Binds PosterPeiwenActivity's title, title container and content field, and routes clicks on the
 * back and copy views to onViewClicked. The click listeners are DebouncingOnClickListener
 * instances from ButterKnife, which drop clicks that arrive in quick succession. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind then nulls every reference
 * and throws if called a second time.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class PosterPeiwenActivity_ViewBinding implements Unbinder {
  private PosterPeiwenActivity target;

  private View viewImageBack;

  private View viewCopy;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist in the
   * activity's layout.
   */
  public PosterPeiwenActivity_ViewBinding(PosterPeiwenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterPeiwenActivity_ViewBinding(final PosterPeiwenActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlTitle'", FrameLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PosterPeiwenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlTitle = null;
    target.mEtContent = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
