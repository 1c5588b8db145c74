/*
 * Connects PersonChangeActivity's annotated fields to layout views by R.id and routes its clicks.
 * The constructor looks up each required view under source and assigns it to the target's field.
 * It gives tvXingbie, tvRight and imageBack a DebouncingOnClickListener that forwards to
 * onViewClicked. Those three views are also kept here, so unbind can detach their listeners later
 * and clear the target's view fields.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class PersonChangeActivity_ViewBinding implements Unbinder {
  private PersonChangeActivity target;

  private View viewBack;

  private View viewRight;

  private View viewXingbie;

  /**
   * Searches from the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public PersonChangeActivity_ViewBinding(PersonChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonChangeActivity_ViewBinding(final PersonChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    // One view serves both as the mTvXingbie field and as a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tvXingbie, "field 'mTvXingbie' and method 'onViewClicked'");
    target.mTvXingbie = Utils.castView(view, R.id.tvXingbie, "field 'mTvXingbie'", TextView.class);
    viewXingbie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imageBack has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonChangeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvXingbie = null;
    target.mEtPhone = null;
    target.mTvRight = null;

    // Listeners are detached so the views no longer call back into the activity once it is
    // unbound.
    viewXingbie.setOnClickListener(null);
    viewXingbie = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
