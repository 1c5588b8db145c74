/*
 * Connects EntranceHanziActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each view by id and stores it in the matching activity field
 * after a type check. For the seven clickable ids it attaches a debouncing listener that forwards
 * to onViewClicked and keeps the view in a private field. unbind reverses all of this, clearing
 * the activity's fields and removing every listener, and may run only once.
 */
package com.selmelor.module_evolution.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelor.module_evolution.R;

public class EntranceHanziActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private EntranceHanziActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners, including imageBack, llYuyin
   * and llPaizhao, which have no field in the activity.
   */
  private View viewEtContent;

  private View viewTvCommonMore;

  private View viewTvReset;

  private View viewTvSearch;

  private View viewImageBack;

  private View viewLlYuyin;

  private View viewLlPaizhao;

  @UiThread
  public EntranceHanziActivity_ViewBinding(EntranceHanziActivity target) {
    // All ids are searched under the window's decor view, so the activity layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceHanziActivity_ViewBinding(final EntranceHanziActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error carrying this description when the id is missing from the
    // layout; castView then checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.etContent, "field 'mEtContent' and method 'onViewClicked'");
    target.mEtContent = Utils.castView(view, R.id.etContent, "field 'mEtContent'", EditText.class);
    viewEtContent = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_more, "field 'tvCommonMore' and method 'onViewClicked'");
    target.tvCommonMore = Utils.castView(view, R.id.tv_common_more, "field 'tvCommonMore'", TextView.class);
    viewTvCommonMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_common_list, "field 'rvCommonList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGender = Utils.findRequiredViewAsType(source, R.id.rv_gender, "field 'rvGender'", RecyclerView.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollerLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGradeText = Utils.findRequiredViewAsType(source, R.id.tv_grade_text, "field 'tvGradeText'", TextView.class);
    // imageBack, llYuyin and llPaizhao bind only the click handler, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYuyin, "method 'onViewClicked'");
    viewLlYuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPaizhao, "method 'onViewClicked'");
    viewLlPaizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceHanziActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.tvCommonMore = null;
    target.rvCommonList = null;
    target.tvReset = null;
    target.rvGender = null;
    target.scrollerLayout = null;
    target.tvSearch = null;
    target.tvGradeText = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewTvCommonMore.setOnClickListener(null);
    viewTvCommonMore = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewLlYuyin.setOnClickListener(null);
    viewLlYuyin = null;
    viewLlPaizhao.setOnClickListener(null);
    viewLlPaizhao = null;
  }
}
