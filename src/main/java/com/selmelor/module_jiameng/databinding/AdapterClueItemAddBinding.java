package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * A view binding class for the resource {@code adapter_clue_item_add.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class AdapterClueItemAddBinding implements ViewBinding {
  /**
   * Root is a LinearLayout; bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvClueName;

  private AdapterClueItemAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvClueName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvClueName = tvClueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClueItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClueItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not parent, is bound. Parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.adapter_clue_item_add, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClueItemAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Stops at the first view not found and reports that id only. Later views are not checked.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvClueName;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new AdapterClueItemAddBinding((LinearLayout) rootView, ivDelete, tvClueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
