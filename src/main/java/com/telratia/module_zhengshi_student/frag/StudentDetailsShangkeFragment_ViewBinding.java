/*
 * Connects the fragment's list and top bar fields to views in its layout, and unbind sets both
 * fields back to null. Calling unbind a second time throws, because target has already been
 * cleared.
 */
package com.telratia.module_zhengshi_student.frag;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratia.module_zhengshi_student.R;

public class StudentDetailsShangkeFragment_ViewBinding implements Unbinder {
  private StudentDetailsShangkeFragment target;

  public StudentDetailsShangkeFragment_ViewBinding(StudentDetailsShangkeFragment target,
      View source) {
    this.target = target;

    target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerViewAll'", RecyclerView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentDetailsShangkeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAll = null;
    target.mLlTop = null;
  }
}
