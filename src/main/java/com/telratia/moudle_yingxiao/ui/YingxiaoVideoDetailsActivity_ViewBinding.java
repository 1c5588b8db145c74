/*
 * Connects a video details activity to its layout: it looks up the video player view into the
 * activity's field and attaches click listeners to three layout views. Each of the three listeners
 * forwards to the same onViewClicked(View) handler, which receives the clicked view and so can
 * tell them apart. unbind undoes all of this once, and a second call throws.
 */
package com.telratia.moudle_yingxiao.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.moudle_yingxiao.R;
import com.selmelor.mybase.gsy.SmartPickVideo;

public class YingxiaoVideoDetailsActivity_ViewBinding implements Unbinder {
  private YingxiaoVideoDetailsActivity target;

  private View llPeiwenView;

  private View llDownloadView;

  private View llShareView;

  public YingxiaoVideoDetailsActivity_ViewBinding(YingxiaoVideoDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public YingxiaoVideoDetailsActivity_ViewBinding(final YingxiaoVideoDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the description string names the
    // field in that error.
    target.mVideoGsy = Utils.findRequiredViewAsType(source, R.id.videoGsy, "field 'mVideoGsy'", SmartPickVideo.class);
    view = Utils.findRequiredView(source, R.id.llPeiwen, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    llPeiwenView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDownload, "method 'onViewClicked'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YingxiaoVideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails at the null check above.
    this.target = null;

    target.mVideoGsy = null;

    llPeiwenView.setOnClickListener(null);
    llPeiwenView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
