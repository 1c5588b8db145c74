/*
 * Binds the adapter_caiwu_shiting layout to typed final fields for its LinearLayout root and three
 * TextViews. The inflate methods inflate the layout and hand the root to bind. bind looks up the
 * three TextViews by ID in order and throws on the first one it cannot find.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class AdapterCaiwuShitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShitingHours;

  @NonNull
  public final TextView tvShitingName;

  @NonNull
  public final TextView tvShitingPrice;

  /**
   * Only bind constructs instances, after all three lookups have returned non-null.
   */
  private AdapterCaiwuShitingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShitingHours, @NonNull TextView tvShitingName,
      @NonNull TextView tvShitingPrice) {
    this.rootView = rootView;
    this.tvShitingHours = tvShitingHours;
    this.tvShitingName = tvShitingName;
    this.tvShitingPrice = tvShitingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaiwuShitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaiwuShitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned; a supplied parent still determines its
    // layout params, and addView handles attaching.
    View root = inflater.inflate(R.layout.adapter_caiwu_shiting, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaiwuShitingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // With more than one TextView missing, only the first in this order is reported; for example,
    // if both tvShitingName and tvShitingPrice are absent, only tvShitingName appears in the
    // message.
    missingId: {
      id = R.id.tvShitingHours;
      TextView tvShitingHours = rootView.findViewById(id);
      if (tvShitingHours == null) {
        break missingId;
      }

      id = R.id.tvShitingName;
      TextView tvShitingName = rootView.findViewById(id);
      if (tvShitingName == null) {
        break missingId;
      }

      id = R.id.tvShitingPrice;
      TextView tvShitingPrice = rootView.findViewById(id);
      if (tvShitingPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new AdapterCaiwuShitingBinding((LinearLayout) rootView, tvShitingHours, tvShitingName,
          tvShitingPrice);
    }
    // Builds the error message from the resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
