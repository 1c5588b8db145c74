/*
 * Binds the detail screen's views to its fields and routes the download, back and email clicks to
 * onViewClicked. The constructor fills fields and listeners, and unbind clears them in the same
 * order; it may run only once, since a second call throws.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.workbook.weight.CircleProgressBar;

public class DataLibDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DataLibDetailsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fields are
   * cleared.
   */
  private View tvZipView;

  private View imageBackView;

  private View tvSendEmailView;

  public DataLibDetailsActivity_ViewBinding(DataLibDetailsActivity target) {
    // Without an explicit root, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DataLibDetailsActivity_ViewBinding(final DataLibDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mIvEventThumb = Utils.findRequiredViewAsType(source, R.id.ivEventThumb, "field 'mIvEventThumb'", SimpleDraweeView.class);
    target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'mTvEventTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webDes, "field 'mWebView'", FrameLayout.class);
    target.mWebView_2 = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView_2'", WebView.class);
    target.mTvZipName = Utils.findRequiredViewAsType(source, R.id.tvZipName, "field 'mTvZipName'", TextView.class);
    target.mTvZipSize = Utils.findRequiredViewAsType(source, R.id.tvZipSize, "field 'mTvZipSize'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", CircleProgressBar.class);
    // tvZip is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvZip, "field 'mTvZip' and method 'onViewClicked'");
    target.mTvZip = Utils.castView(view, R.id.tvZip, "field 'mTvZip'", TextView.class);
    tvZipView = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous one
    // is handled, so one press starts one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlZiping = Utils.findRequiredViewAsType(source, R.id.llZiping, "field 'mLlZiping'", LinearLayout.class);
    target.mLlZiLiao = Utils.findRequiredViewAsType(source, R.id.llZiliao, "field 'mLlZiLiao'", LinearLayout.class);
    target.mRvAllFile = Utils.findRequiredViewAsType(source, R.id.rvAllFile, "field 'mRvAllFile'", RecyclerView.class);
    // The back and email buttons are click-only and are not stored in fields on the activity.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendEmail, "method 'onViewClicked'");
    tvSendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataLibDetailsActivity target = this.target;
    // Clearing target first ensures any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mIvEventThumb = null;
    target.mTvEventTitle = null;
    target.mWebView = null;
    target.mWebView_2 = null;
    target.mTvZipName = null;
    target.mTvZipSize = null;
    target.mProgressBar = null;
    target.mTvZip = null;
    target.mLlZiping = null;
    target.mLlZiLiao = null;
    target.mRvAllFile = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    tvZipView.setOnClickListener(null);
    tvZipView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSendEmailView.setOnClickListener(null);
    tvSendEmailView = null;
  }
}
