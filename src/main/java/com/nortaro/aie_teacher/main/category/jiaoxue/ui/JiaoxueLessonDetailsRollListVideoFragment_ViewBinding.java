/*
 * Connects the fragment's three annotated view fields to views in its inflated layout and sends
 * clicks on the back icon to onViewClick. The constructor looks each view up by id and fails if
 * one is missing, and it keeps the clickable view so unbind can later detach its listener. unbind
 * nulls every field it set and may run only once.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.view.SimplePlayer;

public class JiaoxueLessonDetailsRollListVideoFragment_ViewBinding implements Unbinder {
  private JiaoxueLessonDetailsRollListVideoFragment target;

  private View ivBackPptView;

  public JiaoxueLessonDetailsRollListVideoFragment_ViewBinding(final JiaoxueLessonDetailsRollListVideoFragment target,
      View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", SimplePlayer.class);
    target.mFlFilePpt = Utils.findRequiredViewAsType(source, R.id.flFilePpt, "field 'mFlFilePpt'", FrameLayout.class);
    View view;
    // The view is found and cast in one statement, but the same reference is kept so its click
    // listener can be removed in unbind.
    target.mIvBackPpt = Utils.castView(view = Utils.findRequiredView(source, R.id.ivBackPpt, "field 'mIvBackPpt' and method 'onViewClick'"), R.id.ivBackPpt, "field 'mIvBackPpt'", ImageView.class);
    ivBackPptView = view;
    // The debouncing listener collapses rapid repeat taps, so finish is not requested several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaoxueLessonDetailsRollListVideoFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
    target.mFlFilePpt = null;
    target.mIvBackPpt = null;

    // Detaching the listener drops its reference to the fragment, letting the fragment be freed
    // once unbound.
    ivBackPptView.setOnClickListener(null);
    ivBackPptView = null;
  }
}
