/*
 * Binds the record screen's eight views to the activity's fields and sends clicks on the back
 * image and on the right title text to the activity's onViewClicked. The one-argument constructor
 * looks views up under the window's decor view, so the content view must be set before it runs.
 * The two clickable views are held in fields of their own so that unbind can remove their
 * listeners after clearing the target's fields. unbind throws if called a second time, because the
 * target is then null.
 */
package com.nortaro.module_english.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_english.R;

/**
 * Test record  (ButterKnife)
 */

public class EnglishRecordActivity_ViewBinding implements Unbinder {
  private EnglishRecordActivity target;

  private View viewImageBack;

  private View viewRight;

  public EnglishRecordActivity_ViewBinding(EnglishRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishRecordActivity_ViewBinding(final EnglishRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // is reported while the constructor runs rather than at first use.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    // Both listeners pass the clicked view on, so onViewClicked tells the back image and the right
    // title text apart only by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views take no clicks, so findRequiredViewAsType finds and casts each one in a single
    // step, throwing if the id is missing or the type differs.
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", LinearLayout.class);
    target.mRvEnglishRecord = Utils.findRequiredViewAsType(source, R.id.rvEnglishRecord, "field 'mRvEnglishRecord'", RecyclerView.class);
    target.mRefreshEnglishRecord = Utils.findRequiredViewAsType(source, R.id.refreshEnglishRecord, "field 'mRefreshEnglishRecord'", SwipeRefreshLayout.class);
    target.mNoContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'mNoContentView'", ViewStub.class);
    target.mFlRecordEnglish = Utils.findRequiredViewAsType(source, R.id.flRecordEnglish, "field 'mFlRecordEnglish'", FrameLayout.class);
    target.mEtRecordEnglish = Utils.findRequiredViewAsType(source, R.id.evRecordEnglish, "field 'mEtRecordEnglish'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be nulled before the cleanup below, which marks
    // the bindings as cleared even for the steps that follow.
    EnglishRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mRvEnglishRecord = null;
    target.mRefreshEnglishRecord = null;
    target.mNoContentView = null;
    target.mFlRecordEnglish = null;
    target.mEtRecordEnglish = null;

    // Removing the listeners means the views no longer call into the activity once its fields are
    // cleared.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
