/*
 * Binds the adapter_kebie_pay layout, a LinearLayout root with two TextViews, to typed final
 * fields. The inflate methods inflate the layout and call bind, which looks up both TextViews by
 * ID and throws, naming the first one that is missing.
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

public final class AdapterKebiePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvKebieName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private AdapterKebiePayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemPrice,
      @NonNull TextView tvKebieName) {
    this.rootView = rootView;
    this.tvItemPrice = tvItemPrice;
    this.tvKebieName = tvKebieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKebiePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKebiePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is this layout's root and not the parent; the parent, if any,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.adapter_kebie_pay, parent, false);
    // Requesting attachment with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKebiePayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new AdapterKebiePayBinding((LinearLayout) rootView, tvItemPrice, tvKebieName);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
