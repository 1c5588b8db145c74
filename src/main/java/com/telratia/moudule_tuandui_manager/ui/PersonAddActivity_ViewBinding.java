/*
 * Finds PersonAddActivity's eight view fields in a source view and routes clicks on the gender,
 * role, back, next and add-campus views to onViewClicked(View) through debouncing listeners. The
 * clicked view is passed through so the activity can dispatch by id. Each clickable view is also
 * kept here, so unbind can detach its listener. unbind then clears the activity's fields and may
 * run only once.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class PersonAddActivity_ViewBinding implements Unbinder {
  private PersonAddActivity target;

  private View imageBackView;

  private View tvXingbieView;

  private View tvJueseView;

  private View btnNextView;

  private View flAddXiaoquView;

  public PersonAddActivity_ViewBinding(PersonAddActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public PersonAddActivity_ViewBinding(final PersonAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
    // The gender and role views are both fields and click targets, so each is looked up once and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tvXingbie, "field 'mTvXingbie' and method 'onViewClicked'");
    target.mTvXingbie = Utils.castView(view, R.id.tvXingbie, "field 'mTvXingbie'", TextView.class);
    tvXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJuese, "field 'mTvJuese' and method 'onViewClicked'");
    target.mTvJuese = Utils.castView(view, R.id.tvJuese, "field 'mTvJuese'", TextView.class);
    tvJueseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mRvXiaoqu = Utils.findRequiredViewAsType(source, R.id.rvXiaoqu, "field 'mRvXiaoqu'", RecyclerView.class);
    target.mEtZhanghao = Utils.findRequiredViewAsType(source, R.id.etZhanghao, "field 'mEtZhanghao'", EditText.class);
    target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.etPsd, "field 'mEtPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flAddXiaoqu, "method 'onViewClicked'");
    flAddXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonAddActivity target = this.target;
    // A second call throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvXingbie = null;
    target.mTvJuese = null;
    target.mEtPhone = null;
    target.mRvXiaoqu = null;
    target.mEtZhanghao = null;
    target.mEtPsd = null;

    // Clearing each listener ensures these views no longer reach the activity through an anonymous
    // click listener.
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    tvJueseView.setOnClickListener(null);
    tvJueseView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flAddXiaoquView.setOnClickListener(null);
    flAddXiaoquView = null;
  }
}
