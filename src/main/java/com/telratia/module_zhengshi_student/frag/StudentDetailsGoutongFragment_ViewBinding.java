/*
 * Connects the fragment's annotated fields and its click handler to views in its layout, and
 * clears them again. The constructor fills mRecyclerViewAll and mTvRecord, throwing if a view is
 * missing or of the wrong type. It also attaches a debounced listener on llAddRecord that calls
 * onViewClicked. unbind nulls these references and detaches the listener; it may run only once,
 * and a second call throws IllegalStateException.
 */
package com.telratia.module_zhengshi_student.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class StudentDetailsGoutongFragment_ViewBinding implements Unbinder {
  private StudentDetailsGoutongFragment target;

  private View llAddRecordView;

  @UiThread
  public StudentDetailsGoutongFragment_ViewBinding(
      final StudentDetailsGoutongFragment target, View source) {
    this.target = target;

    target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerViewAll'", RecyclerView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'mTvRecord'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llAddRecord, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener.
    llAddRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailsGoutongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAll = null;
    target.mTvRecord = null;

    llAddRecordView.setOnClickListener(null);
    llAddRecordView = null;
  }
}
