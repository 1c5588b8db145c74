/*
 * Binds the views of FinalizationActivity from a layout root into the activity's fields, and reads
 * one color resource into its textureColor field. The two-argument constructor does every lookup.
 * The one-argument constructor passes the window's decor view as the root. Four views get
 * debounced click listeners, and each listener forwards to target.onViewClicked, so that one
 * method tells them apart by view id. unbind() must run once after binding: it clears every field
 * and detaches the listeners, and a second call throws.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FinalizationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set to null by unbind(), and that null is how a repeated unbind() is
   * detected.
   */
  private FinalizationActivity target;

  /**
   * Clickable views are kept here as well as on the activity so that unbind() can still detach
   * their listeners after the activity's fields are cleared.
   */
  private View ivBackView;

  private View llTextureView;

  private View llFrameView;

  private View ivSaveView;

  @UiThread
  public FinalizationActivity_ViewBinding(FinalizationActivity target) {
    // The decor view lets lookups search the whole window, so the activity's content view must
    // already be set when this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalizationActivity_ViewBinding(final FinalizationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses a repeated click that arrives before the previous one has
    // been handled, then hands the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step; a view of another type throws instead of being assigned.
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", SimpleDraweeView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_texture, "field 'llTexture' and method 'onViewClicked'");
    target.llTexture = Utils.castView(view, R.id.ll_texture, "field 'llTexture'", LinearLayout.class);
    llTextureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrame = Utils.findRequiredViewAsType(source, R.id.tv_frame, "field 'tvFrame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_frame, "field 'llFrame' and method 'onViewClicked'");
    target.llFrame = Utils.castView(view, R.id.ll_frame, "field 'llFrame'", LinearLayout.class);
    llFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'mIvBackImage'", ImageView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'mFrameView'", ImageView.class);
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.iv_slide_view, "field 'mSlideView'", SimpleDraweeView.class);
    target.mRlSlideImage = Utils.findRequiredViewAsType(source, R.id.rl_slide_image, "field 'mRlSlideImage'", FrameLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
    target.mFrameImage = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'mFrameImage'", FrameLayout.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.rv_border = Utils.findRequiredViewAsType(source, R.id.rv_border, "field 'rv_border'", RecyclerView.class);
    // iv_save is bound only for its click handler, so ivSaveView is the only reference to it and
    // the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The color is resolved through the root view's context, so it follows that context's theme
    // and resources.
    Context context = source.getContext();
    target.textureColor = ContextCompat.getColor(context, R.color.color_f8c301);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalizationActivity target = this.target;
    // Calling unbind() a second time fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivWork = null;
    target.tvTexture = null;
    target.llTexture = null;
    target.tvFrame = null;
    target.llFrame = null;
    target.mIvBackImage = null;
    target.mFrameView = null;
    target.mSlideView = null;
    target.mRlSlideImage = null;
    target.frameLayout = null;
    target.mFrameImage = null;
    target.rv_filter = null;
    target.rv_border = null;

    // Detaching the anonymous listeners drops their captured reference to the activity, so the
    // views no longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTextureView.setOnClickListener(null);
    llTextureView = null;
    llFrameView.setOnClickListener(null);
    llFrameView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
  }
}
