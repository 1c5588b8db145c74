/*
 * Connects AuthorDetailActivity's fields and click methods to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity's layout is set. Each clickable view is also kept in a field of
 * its own so that unbind can detach its listener.
 */
package com.nortaro.aie_teacher.beitie;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public class AuthorDetailActivity_ViewBinding implements Unbinder {
  private AuthorDetailActivity target;

  private View ivLeftClick;

  private View tvRightClick;

  private View tvRight2Click;

  public AuthorDetailActivity_ViewBinding(AuthorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails with an exception naming the described field and method when
   * the id is absent from the root view, so a layout missing any of these six ids cannot be bound.
   */
  public AuthorDetailActivity_ViewBinding(final AuthorDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'left_button'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap triggers left_button once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left_button(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right_txt'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_txt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right2, "field 'tvRight2' and method 'right_txt2'");
    target.tvRight2 = Utils.castView(view, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    tvRight2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_txt2(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthorDetailActivity target = this.target;
    // Unbinding works once per binding; target is cleared first, so a second call throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.webview = null;

    // Removing the listeners means the views no longer hold callbacks that point back to the
    // activity.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    tvRight2Click.setOnClickListener(null);
    tvRight2Click = null;
  }
}
