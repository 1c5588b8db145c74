/*
 * Wraps the adapter_select layout, a FrameLayout root holding an ImageView and a TextView, in a
 * holder. inflate builds the view and passes its root to bind. bind looks up ivSelect and
 * tvSelectName by id and throws if either is absent. The flSelect field and the root field refer
 * to the same FrameLayout.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSelectName;

  private AdapterSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivSelect, @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivSelect = ivSelect;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so the inflated FrameLayout
    // comes back for bind to use.
    View root = inflater.inflate(R.layout.adapter_select, parent, false);
    if (attachToParent) {
      // Attaching is manual. A null parent with a true flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // flSelect is the root itself, cast rather than looked up. It can never be absent, so no id
      // check exists for it. The cast throws if the root is not a FrameLayout.
      FrameLayout flSelect = (FrameLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextView tvSelectName = (TextView) rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // rootView and flSelect are passed as the same object, so getRoot() and flSelect always
      // return one view.
      return new AdapterSelectBinding((FrameLayout) rootView, flSelect, ivSelect, tvSelectName);
    }
    // Only ivSelect or tvSelectName can be named here, because flSelect is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
