/*
 * Binds PosterEditActivity's views by id into its fields and sends clicks on six views to its
 * single onViewClicked(View) handler. The constructor looks up each view under the given root,
 * casts it to the field's type and installs debouncing click listeners. The private fields keep
 * the clickable views so unbind can detach those listeners later. unbind may run only once: it
 * clears the target reference, nulls each bound field and removes each listener, and a second call
 * throws.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;

public class PosterEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null and uses that as its
   * already-unbound flag.
   */
  private PosterEditActivity target;

  /**
   * Clickable views kept only so unbind can remove the listeners set on them; imageBackView has no
   * matching field on the target.
   */
  private View tvRightView;

  private View ivErweimaView;

  private View tvGenerateView;

  private View tvSharePosterView;

  private View tvDownloadPosterView;

  private View imageBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs.
   */
  public PosterEditActivity_ViewBinding(PosterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterEditActivity_ViewBinding(final PosterEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has another
    // type; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // Clickable views are looked up once, then cast for the field and given a listener, so one
    // lookup serves both bindings.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards the clicked view to the same handler, so the activity tells the
    // buttons apart by id; the debouncing listener ignores clicks that come in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlTitle'", FrameLayout.class);
    target.mFlGenerate = Utils.findRequiredViewAsType(source, R.id.flGenerate, "field 'mFlGenerate'", FrameLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'mTvTip'", TextView.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.ivPoster, "field 'mIvPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivErweima, "field 'mIvErweima' and method 'onViewClicked'");
    target.mIvErweima = Utils.castView(view, R.id.ivErweima, "field 'mIvErweima'", ImageView.class);
    ivErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'mEtContactName'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'mEtContactPhone'", EditText.class);
    target.mEtContactAddress = Utils.findRequiredViewAsType(source, R.id.etContactAddress, "field 'mEtContactAddress'", EditText.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'mTvContactName'", TextView.class);
    target.mLlContactName = Utils.findRequiredViewAsType(source, R.id.llContactName, "field 'mLlContactName'", LinearLayout.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tvContactPhone, "field 'mTvContactPhone'", TextView.class);
    target.mLlContactPhone = Utils.findRequiredViewAsType(source, R.id.llContactPhone, "field 'mLlContactPhone'", LinearLayout.class);
    target.mTvContactAddress = Utils.findRequiredViewAsType(source, R.id.tvContactAddress, "field 'mTvContactAddress'", TextView.class);
    target.mLlContactAddress = Utils.findRequiredViewAsType(source, R.id.llContactAddress, "field 'mLlContactAddress'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlAddInfo = Utils.findRequiredViewAsType(source, R.id.llAddInfo, "field 'mLlAddInfo'", LinearLayout.class);
    target.mLlSharePoster = Utils.findRequiredViewAsType(source, R.id.llSharePoster, "field 'mLlSharePoster'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGenerate, "field 'mTvGenerate' and method 'onViewClicked'");
    target.mTvGenerate = Utils.castView(view, R.id.tvGenerate, "field 'mTvGenerate'", TextView.class);
    tvGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSharePoster, "field 'mTvSharePoster' and method 'onViewClicked'");
    target.mTvSharePoster = Utils.castView(view, R.id.tvSharePoster, "field 'mTvSharePoster'", TextView.class);
    tvSharePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadPoster, "field 'mTvDownloadPoster' and method 'onViewClicked'");
    target.mTvDownloadPoster = Utils.castView(view, R.id.tvDownloadPoster, "field 'mTvDownloadPoster'", TextView.class);
    tvDownloadPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target before touching any view, so a second call fails at once instead of
    // nulling fields on an already released activity.
    PosterEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlTitle = null;
    target.mFlGenerate = null;
    target.mTvTip = null;
    target.mIvPoster = null;
    target.mIvErweima = null;
    target.mEtContactName = null;
    target.mEtContactPhone = null;
    target.mEtContactAddress = null;
    target.mTvContactName = null;
    target.mLlContactName = null;
    target.mTvContactPhone = null;
    target.mLlContactPhone = null;
    target.mTvContactAddress = null;
    target.mLlContactAddress = null;
    target.mScrollView = null;
    target.mLlAddInfo = null;
    target.mLlSharePoster = null;
    target.mTvGenerate = null;
    target.mTvSharePoster = null;
    target.mTvDownloadPoster = null;

    // Each anonymous listener captures the activity, so leaving them set would keep it reachable
    // from the views; removing them breaks that link.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivErweimaView.setOnClickListener(null);
    ivErweimaView = null;
    tvGenerateView.setOnClickListener(null);
    tvGenerateView = null;
    tvSharePosterView.setOnClickListener(null);
    tvSharePosterView = null;
    tvDownloadPosterView.setOnClickListener(null);
    tvDownloadPosterView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
