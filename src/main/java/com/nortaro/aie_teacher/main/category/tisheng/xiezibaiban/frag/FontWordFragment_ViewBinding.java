/*
 * Connects a FontWordFragment to its inflated layout. The constructor stores the required views
 * into the fragment's fields, wires four clickable views to the fragment's single onViewClicked
 * handler, and reads one string resource into the fragment. unbind clears those fields and
 * listeners. It can run only once per binding, because a second call finds no target and throws.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class FontWordFragment_ViewBinding implements Unbinder {
  private FontWordFragment target;

  private View viewLlFont;

  private View viewLl1;

  private View viewLl2;

  private View viewTvClear;

  /**
   * Every lookup is required: a missing id or a wrong view type makes the ButterKnife Utils call
   * throw, and the message string names the field or method that failed.
   */
  public FontWordFragment_ViewBinding(final FontWordFragment target, View source) {
    this.target = target;

    View view;
    target.mEvContent = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'mEvContent'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvFontName = Utils.findRequiredViewAsType(source, R.id.tv_font_name, "field 'mTvFontName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFont, "method 'onViewClicked'");
    viewLlFont = view;
    // The clicked view is passed on, so the one handler serves all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_1 and ll_2 are both fields and click targets. The same view is held twice: once on the
    // fragment for its own use, and once here so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'mLl1' and method 'onViewClicked'");
    target.mLl1 = Utils.castView(view, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'mLl2' and method 'onViewClicked'");
    target.mLl2 = Utils.castView(view, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The string is resolved through the source view's context, so it follows that context's
    // resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFontContent = res.getString(R.string.str_font_content);
  }

  @Override
  public void unbind() {
    FontWordFragment target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl1 = null;
    target.mLl2 = null;
    target.mEvContent = null;
    target.mTvCount = null;
    target.mTvFontName = null;

    // Only views that got listeners are kept here. Clearing each listener drops the anonymous
    // class that captured the fragment.
    viewLlFont.setOnClickListener(null);
    viewLlFont = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}
