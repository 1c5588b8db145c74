/*
 * Wraps the adapter_record layout, a LinearLayout root holding a RecyclerView and a TextView, in a
 * holder. inflate creates the view tree and passes its root to bind. bind finds both views by id
 * and throws if either is absent. bind leaves the RecyclerView without an adapter or layout
 * manager; whoever uses the holder must set them.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecordTimeLine;

  @NonNull
  public final TextView tvContactDay;

  private AdapterRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecordTimeLine, @NonNull TextView tvContactDay) {
    this.rootView = rootView;
    this.rvRecordTimeLine = rvRecordTimeLine;
    this.tvContactDay = tvContactDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated LinearLayout, not the parent. bind casts
    // exactly that view.
    View root = inflater.inflate(R.layout.adapter_record, parent, false);
    if (attachToParent) {
      // The root is attached manually when asked. A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvRecordTimeLine;
      // This casts the view found under rvRecordTimeLine to RecyclerView, so a different view type
      // there throws instead of yielding null.
      RecyclerView rvRecordTimeLine = (RecyclerView) rootView.findViewById(id);
      if (rvRecordTimeLine == null) {
        break missingId;
      }

      id = R.id.tvContactDay;
      TextView tvContactDay = (TextView) rootView.findViewById(id);
      if (tvContactDay == null) {
        break missingId;
      }

      return new AdapterRecordBinding((LinearLayout) rootView, rvRecordTimeLine, tvContactDay);
    }
    // If rvRecordTimeLine is absent, bind stops at once with that id, and tvContactDay is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
