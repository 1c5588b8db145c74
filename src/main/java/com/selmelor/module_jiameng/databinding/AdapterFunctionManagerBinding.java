/*
 * Wraps the adapter_function_manager layout, a LinearLayout root holding a RecyclerView and a
 * TextView, in a holder. inflate creates the view tree and passes its root to bind. bind resolves
 * both children by id or throws. bind only finds the RecyclerView; setting its adapter and layout
 * manager is left to the code that uses the holder.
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

public final class AdapterFunctionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunctionManager;

  @NonNull
  public final TextView tvFunctionManagerName;

  private AdapterFunctionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunctionManager, @NonNull TextView tvFunctionManagerName) {
    this.rootView = rootView;
    this.rvFunctionManager = rvFunctionManager;
    this.tvFunctionManagerName = tvFunctionManagerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFunctionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFunctionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout rather than the parent.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.adapter_function_manager, parent, false);
    if (attachToParent) {
      // This is the only place the root joins the parent. A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFunctionManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvFunctionManager;
      // The cast assumes the view with this id is a RecyclerView. Any other type there throws
      // ClassCastException rather than returning null.
      RecyclerView rvFunctionManager = (RecyclerView) rootView.findViewById(id);
      if (rvFunctionManager == null) {
        break missingId;
      }

      id = R.id.tvFunctionManagerName;
      TextView tvFunctionManagerName = (TextView) rootView.findViewById(id);
      if (tvFunctionManagerName == null) {
        break missingId;
      }

      // Both lookups have succeeded. The root cast requires a LinearLayout at the top of the
      // layout.
      return new AdapterFunctionManagerBinding((LinearLayout) rootView, rvFunctionManager,
          tvFunctionManagerName);
    }
    // If rvFunctionManager is found but tvFunctionManagerName is not, id was last set to
    // R.id.tvFunctionManagerName, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
