/*
 * Butter Knife binding for BookListFragment: the constructor looks up rv_list in the given view
 * and fails if it is missing or not a RecyclerView, and unbind nulls the field and drops the
 * fragment.
 */
package com.nortaro.module_read.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.module_read.R;

public class BookListFragment_ViewBinding implements Unbinder {
  private BookListFragment target;

  @UiThread
  public BookListFragment_ViewBinding(BookListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
