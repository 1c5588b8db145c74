/*
 * Binds a first-level catalog item that pairs a title text with a nested RecyclerView for the next
 * level of entries. inflate creates the tree detached and passes it to bind. bind resolves both
 * children by id, the list first, and builds the holder or throws, naming the missing id. The
 * holder only references the list; setting its adapter or layout manager is left to the caller.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class AdapterCreateCatalogFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCatalogSecond;

  @NonNull
  public final TextView tvCatalogTitleFirst;

  private AdapterCreateCatalogFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCatalogSecond, @NonNull TextView tvCatalogTitleFirst) {
    this.rootView = rootView;
    this.recyclerViewCatalogSecond = recyclerViewCatalogSecond;
    this.tvCatalogTitleFirst = tvCatalogTitleFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its concrete type, LinearLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static AdapterCreateCatalogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateCatalogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand, so the root returned is the
    // item itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_create_catalog_first, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateCatalogFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewCatalogSecond;
      // Looked up first, so if both children are absent the exception names
      // recyclerViewCatalogSecond rather than the title.
      RecyclerView recyclerViewCatalogSecond = rootView.findViewById(id);
      if (recyclerViewCatalogSecond == null) {
        break missingId;
      }

      id = R.id.tvCatalogTitleFirst;
      TextView tvCatalogTitleFirst = rootView.findViewById(id);
      if (tvCatalogTitleFirst == null) {
        break missingId;
      }

      return new AdapterCreateCatalogFirstBinding((LinearLayout) rootView,
          recyclerViewCatalogSecond, tvCatalogTitleFirst);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
