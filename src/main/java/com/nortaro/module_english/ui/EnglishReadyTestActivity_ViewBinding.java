/*
 * Binds the three views of the ready-test screen into the activity's fields. Clicks on the back
 * image and on the submit text both go to the activity's onViewClicked. The one-argument
 * constructor searches from the window's decor view, so it must run after the activity's content
 * view is set; the two-argument form takes any root view. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener. unbind clears the fields and listeners
 * and may run only once, because a second call finds the target null and throws.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_english.R;

/**
 * Ready test  (ButterKnife)
 */

public class EnglishReadyTestActivity_ViewBinding implements Unbinder {
  private EnglishReadyTestActivity target;

  private View viewImageBack;

  private View viewSubmitEnglishReadyTest;

  public EnglishReadyTestActivity_ViewBinding(EnglishReadyTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishReadyTestActivity_ViewBinding(final EnglishReadyTestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method; it is used only in the exception
    // raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRvEnglishReadyTest = Utils.findRequiredViewAsType(source, R.id.rvEnglishReadyTest, "field 'mRvEnglishReadyTest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitEnglishReadyTest, "field 'mTvSubmitEnglishReadyTest' and method 'onViewClicked'");
    target.mTvSubmitEnglishReadyTest = Utils.castView(view, R.id.tvSubmitEnglishReadyTest, "field 'mTvSubmitEnglishReadyTest'", TextView.class);
    viewSubmitEnglishReadyTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EnglishReadyTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mRvEnglishReadyTest = null;
    target.mTvSubmitEnglishReadyTest = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewSubmitEnglishReadyTest.setOnClickListener(null);
    viewSubmitEnglishReadyTest = null;
  }
}
