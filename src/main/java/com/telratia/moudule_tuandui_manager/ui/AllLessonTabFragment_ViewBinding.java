/*
 * Finds the fragment's recyclerViewAllLesson in its root view and assigns the field; unbind clears
 * it.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratia.moudule_tuandui_manager.R;

public class AllLessonTabFragment_ViewBinding implements Unbinder {
  private AllLessonTabFragment target;

  public AllLessonTabFragment_ViewBinding(AllLessonTabFragment target, View source) {
    this.target = target;

    // Fails when the view is missing or is not a RecyclerView.
    target.mRecyclerViewAllLesson = Utils.findRequiredViewAsType(source, R.id.recyclerViewAllLesson, "field 'mRecyclerViewAllLesson'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllLessonTabFragment target = this.target;
    // A second unbind fails at once, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewAllLesson = null;
  }
}
