/*
 * Binds RenewInputActivity's title bar and its name and phone fields by id, and sends clicks on
 * the back image, the all-students entry and the next button to the activity's onViewClicked.
 * Every lookup is required, so a missing id or a wrong view type throws while the binding is
 * constructed. The three clickable views are kept here so unbind can detach their listeners;
 * unbind clears the activity's fields and throws if it is called a second time.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_caiwu.R;

public class RenewInputActivity_ViewBinding implements Unbinder {
  private RenewInputActivity target;

  private View imageBackView;

  private View tvAllStudentView;

  private View etNextView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public RenewInputActivity_ViewBinding(RenewInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewInputActivity_ViewBinding(final RenewInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    // tvAllStudent and etNext have no field in the activity; these references exist only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvAllStudent, "method 'onViewClicked'");
    tvAllStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNext, "method 'onViewClicked'");
    etNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenewInputActivity target = this.target;
    // The target doubles as the cleared flag: it is nulled right after this check, so only the
    // first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mEtName = null;
    target.mEtPhone = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvAllStudentView.setOnClickListener(null);
    tvAllStudentView = null;
    etNextView.setOnClickListener(null);
    etNextView = null;
  }
}
