package com.nortaro.module_read.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_read.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Connects ReadBookActivity's view fields to the views in its layout and wires the back button to
 * onViewClicked. The constructor looks up each view by id and casts it to the field's type. unbind
 * later clears those fields and the click listener, and it may run only once per binding.
 */
public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  private View imageBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadBookActivity_ViewBinding(final ReadBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // imageBack fails at bind time.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    imageBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.flBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'flBaseTitle'", FrameLayout.class);
    target.sdwOne = Utils.findRequiredViewAsType(source, R.id.sdw_one, "field 'sdwOne'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
  }

  /**
   * A second call throws, because the first call sets target to null. The fields and the back
   * button's listener are cleared so the binding no longer refers to the activity's views.
   */
  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.flBaseTitle = null;
    target.sdwOne = null;
    target.tvName = null;
    target.rvList = null;
    target.llContainer = null;
    target.tvUnitNum = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
