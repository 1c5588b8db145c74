/*
 * Binds the pop_open_cashier layout: a FrameLayout root with two EditText fields, etName and
 * etPhone, and the tvSure text view. inflate builds the tree and calls bind, which looks up the
 * three children in that order and stops at the first missing one. Only bind creates instances, so
 * the public fields are never null once a binding exists.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class PopOpenCashierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSure;

  private PopOpenCashierBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_open_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for the error: if both etPhone and tvSure are missing, the exception
      // names etPhone, because its break comes first.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; the cast fails for any other type.
      return new PopOpenCashierBinding((FrameLayout) rootView, etName, etPhone, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
