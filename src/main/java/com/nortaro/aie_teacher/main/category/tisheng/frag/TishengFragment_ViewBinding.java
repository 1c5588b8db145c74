/*
 * Looks up TishengFragment's views by id in the given root view and stores them in the fragment's
 * fields. It also routes clicks on the tvRight view to the fragment's onViewClicked, using
 * ButterKnife's runtime helpers. The constructor does every lookup at once and fails if an id is
 * missing or has the wrong view type. unbind clears the same fields and the click listener, and
 * may run only once.
 */
package com.nortaro.aie_teacher.main.category.tisheng.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;

public class TishengFragment_ViewBinding implements Unbinder {
  private TishengFragment target;

  /**
   * Keeps the clickable view so that unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View view7f08071d;

  public TishengFragment_ViewBinding(final TishengFragment target, View source) {
    this.target = target;

    View view;
    target.mRvTisheng = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvTisheng'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // This uses findRequiredView plus castView rather than the typed lookup because the untyped
    // view is also kept for the listener. The quoted descriptions appear in the exception text if
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view7f08071d = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mFlAllView = Utils.findRequiredViewAsType(source, R.id.flAllView, "field 'mFlAllView'", FrameLayout.class);
    target.mFlKefu = Utils.findRequiredViewAsType(source, R.id.flKefu, "field 'mFlKefu'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TishengFragment target = this.target;
    // target is set to null before anything else, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTisheng = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFlBaseTitle = null;
    target.mFlAllView = null;
    target.mFlKefu = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f08071d.setOnClickListener(null);
    view7f08071d = null;
  }
}
