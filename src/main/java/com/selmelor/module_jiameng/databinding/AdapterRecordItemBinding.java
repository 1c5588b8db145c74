/*
 * Wraps the adapter_record_item layout, a CardView root holding one ImageView and four TextViews,
 * in a holder of final references. inflate builds the view and passes its root to bind. bind
 * resolves the five children in a fixed order and throws on the first absent one. A returned
 * holder therefore always has every field non-null.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterRecordItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordName;

  private AdapterRecordItemBinding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvClueName, @NonNull TextView tvDate, @NonNull TextView tvRecordContent,
      @NonNull TextView tvRecordName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvClueName = tvClueName;
    this.tvDate = tvDate;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordName = tvRecordName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. attachToRoot is false so the inflated CardView,
    // not the parent, comes back.
    View root = inflater.inflate(R.layout.adapter_record_item, parent, false);
    if (attachToParent) {
      // Attaching is manual here. A null parent with a true flag fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Lookups run in field order: ivSelect, tvClueName, tvDate, tvRecordContent, tvRecordName.
      // The order decides which id the error reports when several views are absent.
      id = R.id.tvClueName;
      TextView tvClueName = (TextView) rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRecordContent;
      TextView tvRecordContent = (TextView) rootView.findViewById(id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView tvRecordName = (TextView) rootView.findViewById(id);
      if (tvRecordName == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the layout's top element to be a CardView.
      return new AdapterRecordItemBinding((CardView) rootView, ivSelect, tvClueName, tvDate,
          tvRecordContent, tvRecordName);
    }
    // For example, if tvDate and tvRecordName are both absent, bind stops at tvDate, so id is
    // R.id.tvDate. The message names tvDate alone, even though tvRecordName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
