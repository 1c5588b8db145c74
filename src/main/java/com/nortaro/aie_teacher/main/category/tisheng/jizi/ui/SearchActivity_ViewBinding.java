/*
 * Connects a SearchActivity to its layout through ButterKnife helpers. The two-argument
 * constructor finds each required view under source, casts it into the activity's fields, and
 * installs debounced click listeners that forward to the activity method of the same name. The
 * View fields here are kept only so unbind can remove those listeners. unbind works once, because
 * it clears target before anything else.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;
  private View viewIvBack;
  private View viewIvDelete;
  private View viewTvClear;
  private View viewTvCannel;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be set
    // or the required lookups throw and name the missing field.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.et_key = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap should reach
    // iv_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete(v);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'tv_clear'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_clear(v);
      }
    });
    // tv_cannel is bound only as a click handler and has no field, so unbind removes its listener
    // but clears no activity field.
    view = Utils.findRequiredView(source, R.id.tv_cannel, "method 'tv_cannel'");
    viewTvCannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_cannel(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Because target is read and nulled first, a repeat call throws here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_key = null;
    target.iv_back = null;
    target.iv_delete = null;
    target.swipeTarget = null;
    target.tv_clear = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvCannel.setOnClickListener(null);
    viewTvCannel = null;
  }
}
