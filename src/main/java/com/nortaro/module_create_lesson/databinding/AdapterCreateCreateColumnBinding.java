/*
 * Wraps a column row layout with an item icon, a drag handle, a select marker and a name text
 * under a LinearLayout root. inflate builds the tree detached and delegates to bind. bind resolves
 * the four children by id in declaration order and returns the holder, or throws, naming the first
 * missing id. All references are final and set once, so the holder never changes after bind.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class AdapterCreateCreateColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColumnItem;

  /**
   * Resolved from this layout's own tree, even though another item layout in the module uses the
   * same id name; the id only has to be unique inside the tree being bound.
   */
  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvColumnNameItem;

  private AdapterCreateCreateColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColumnItem, @NonNull ImageView ivDrag, @NonNull ImageView ivSelect,
      @NonNull TextView tvColumnNameItem) {
    this.rootView = rootView;
    this.ivColumnItem = ivColumnItem;
    this.ivDrag = ivDrag;
    this.ivSelect = ivSelect;
    this.tvColumnNameItem = tvColumnNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateCreateColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateCreateColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the inflater can still size the root with layout
    // parameters from that parent.
    View root = inflater.inflate(R.layout.adapter_create_create_column, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateCreateColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivColumnItem;
      // The lookup returns null rather than throwing for an absent id, which is why each result is
      // null-checked before moving on.
      ImageView ivColumnItem = rootView.findViewById(id);
      if (ivColumnItem == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvColumnNameItem;
      TextView tvColumnNameItem = rootView.findViewById(id);
      if (tvColumnNameItem == null) {
        break missingId;
      }

      return new AdapterCreateCreateColumnBinding((LinearLayout) rootView, ivColumnItem, ivDrag,
          ivSelect, tvColumnNameItem);
    }
    // Example: if only ivSelect is absent, the first two checks pass, id becomes R.id.ivSelect,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
