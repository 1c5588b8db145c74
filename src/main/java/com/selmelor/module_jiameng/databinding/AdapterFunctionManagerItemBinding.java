/*
 * Wraps the adapter_function_manager_item layout, a LinearLayout root with an ImageView and a
 * TextView, in a holder. The two inflate overloads both end in bind, and bind may also be called
 * alone on an existing root. bind resolves ivFunctionManagerItem and then
 * tvFunctionMangerItemName, and returns a holder only when both exist.
 */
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

public final class AdapterFunctionManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionManagerItem;

  @NonNull
  public final TextView tvFunctionMangerItemName;

  private AdapterFunctionManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFunctionManagerItem, @NonNull TextView tvFunctionMangerItemName) {
    this.rootView = rootView;
    this.ivFunctionManagerItem = ivFunctionManagerItem;
    this.tvFunctionMangerItemName = tvFunctionMangerItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFunctionManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFunctionManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.adapter_function_manager_item, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request. A null parent with a true flag fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFunctionManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivFunctionManagerItem;
      ImageView ivFunctionManagerItem = (ImageView) rootView.findViewById(id);
      if (ivFunctionManagerItem == null) {
        break missingId;
      }

      id = R.id.tvFunctionMangerItemName;
      // The field and the id are both spelled tvFunctionMangerItemName. Renaming one without the
      // other breaks this lookup.
      TextView tvFunctionMangerItemName = (TextView) rootView.findViewById(id);
      if (tvFunctionMangerItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterFunctionManagerItemBinding((LinearLayout) rootView, ivFunctionManagerItem,
          tvFunctionMangerItemName);
    }
    // id names the lookup that failed. If the image is absent, the text view is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
