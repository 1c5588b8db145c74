/*
 * Wraps the adapter_record_time_line layout, a LinearLayout root holding a RecyclerView and five
 * TextViews, in a holder. inflate creates the tree and hands its root to bind. bind resolves the
 * six children by id, in a fixed order, and throws naming the first absent one. bind leaves the
 * RecyclerView unconfigured, with no adapter or layout manager set.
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

public final class AdapterRecordTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFileType;

  @NonNull
  public final TextView tvClueInfo;

  @NonNull
  public final TextView tvContactContent;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvContactWay;

  private AdapterRecordTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFileType, @NonNull TextView tvClueInfo,
      @NonNull TextView tvContactContent, @NonNull TextView tvContactName,
      @NonNull TextView tvContactTime, @NonNull TextView tvContactWay) {
    this.rootView = rootView;
    this.rvFileType = rvFileType;
    this.tvClueInfo = tvClueInfo;
    this.tvContactContent = tvContactContent;
    this.tvContactName = tvContactName;
    this.tvContactTime = tvContactTime;
    this.tvContactWay = tvContactWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root. That root, not the parent, is what
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_record_time_line, parent, false);
    if (attachToParent) {
      // The root is attached here only if asked. A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordTimeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvFileType;
      // The view found for rvFileType is cast to RecyclerView. A different view type with that id
      // throws ClassCastException instead of reaching the null check.
      RecyclerView rvFileType = (RecyclerView) rootView.findViewById(id);
      if (rvFileType == null) {
        break missingId;
      }

      id = R.id.tvClueInfo;
      TextView tvClueInfo = (TextView) rootView.findViewById(id);
      if (tvClueInfo == null) {
        break missingId;
      }

      id = R.id.tvContactContent;
      TextView tvContactContent = (TextView) rootView.findViewById(id);
      if (tvContactContent == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      // This class reads tvContactName from this layout only. The same id name in other layouts
      // refers to other views.
      TextView tvContactName = (TextView) rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactTime;
      TextView tvContactTime = (TextView) rootView.findViewById(id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tvContactWay;
      TextView tvContactWay = (TextView) rootView.findViewById(id);
      if (tvContactWay == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The root must be a LinearLayout for this cast
      // to succeed.
      return new AdapterRecordTimeLineBinding((LinearLayout) rootView, rvFileType, tvClueInfo,
          tvContactContent, tvContactName, tvContactTime, tvContactWay);
    }
    // id holds the first lookup that returned null. With only tvContactWay absent, the five
    // earlier lookups pass and the message names tvContactWay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
