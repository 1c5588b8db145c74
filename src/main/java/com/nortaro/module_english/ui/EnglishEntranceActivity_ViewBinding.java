/*
 * Connects EnglishEntranceActivity's annotated fields and click handler to its views. The
 * constructor finds each required view by id and casts it to the field's type. The three clickable
 * views each get a debouncing listener that forwards to onViewClicked, while the RecyclerView is
 * only assigned. The clickable views are also kept here so unbind can remove their listeners.
 * unbind nulls the activity's fields and this object's references, and may run only once.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_english.R;

public class EnglishEntranceActivity_ViewBinding implements Unbinder {
  private EnglishEntranceActivity target;

  private View viewImageBack;

  private View viewTvRight;

  private View viewTvSubmitEnglishEntrance;

  @UiThread
  public EnglishEntranceActivity_ViewBinding(EnglishEntranceActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishEntranceActivity_ViewBinding(final EnglishEntranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, and castView
    // throws if the view has another type, so a mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // step runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmitEnglishEntrance, "field 'mTvSubmitEnglishEntrance' and method 'onViewClicked'");
    target.mTvSubmitEnglishEntrance = Utils.castView(view, R.id.tvSubmitEnglishEntrance, "field 'mTvSubmitEnglishEntrance'", TextView.class);
    viewTvSubmitEnglishEntrance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvEnglishEntrance = Utils.findRequiredViewAsType(source, R.id.rvEnglishEntrance, "field 'mRvEnglishEntrance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishEntranceActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvRight = null;
    target.mTvSubmitEnglishEntrance = null;
    target.mRvEnglishEntrance = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvSubmitEnglishEntrance.setOnClickListener(null);
    viewTvSubmitEnglishEntrance = null;
  }
}
