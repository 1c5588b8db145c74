/*
 * Binds the adapter_titai_info layout, a LinearLayout root holding a RecyclerView and a name
 * TextView. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * both children by id and builds the binding, or throws naming the first missing one.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterTitaiInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout so getRoot callers need no cast; it is not
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTiTaiItem;

  @NonNull
  public final TextView tvTiTaiName;

  private AdapterTitaiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTiTaiItem, @NonNull TextView tvTiTaiName) {
    this.rootView = rootView;
    this.recyclerViewTiTaiItem = recyclerViewTiTaiItem;
    this.tvTiTaiName = tvTiTaiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it; the addView below adds it only when asked.
    View root = inflater.inflate(R.layout.adapter_titai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitaiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The RecyclerView is checked first, so if both views are absent the message names
    // recyclerViewTiTaiItem, and tvTiTaiName is not looked up.
    missingId: {
      id = R.id.recyclerViewTiTaiItem;
      RecyclerView recyclerViewTiTaiItem = rootView.findViewById(id);
      if (recyclerViewTiTaiItem == null) {
        break missingId;
      }

      id = R.id.tvTiTaiName;
      TextView tvTiTaiName = rootView.findViewById(id);
      if (tvTiTaiName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type that
      // still holds both views throws ClassCastException here.
      return new AdapterTitaiInfoBinding((LinearLayout) rootView, recyclerViewTiTaiItem, tvTiTaiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
