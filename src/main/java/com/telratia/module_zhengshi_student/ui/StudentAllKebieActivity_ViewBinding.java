/*
 * Connects the activity's views to its fields by resource id and routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind reverses this and may run once only.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class StudentAllKebieActivity_ViewBinding implements Unbinder {
  private StudentAllKebieActivity target;

  private View imageBackView;

  public StudentAllKebieActivity_ViewBinding(StudentAllKebieActivity target) {
    // With no explicit root, the window's decor view is used to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public StudentAllKebieActivity_ViewBinding(final StudentAllKebieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudentAllKebieActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;

    // Drops the listener so the view no longer holds a reference back to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
