/*
 * Binds the edittext_input layout, a FrameLayout root holding an EditText, an inner FrameLayout
 * and two TextViews, to typed references. Inflate builds the tree and calls bind, which finds the
 * four children by ID in field order and passes them to the private constructor. The fields are
 * set once there and after that are only read.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class EdittextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final TextView tvTextUnit;

  @NonNull
  public final TextView tvTip;

  private EdittextInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flInput, @NonNull TextView tvTextUnit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flInput = flInput;
    this.tvTextUnit = tvTextUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params, so the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextInputBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first missing view's ID. For example, with etInput and flInput
    // present but tvTextUnit absent, the block exits after the third lookup and tvTip is never
    // searched.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flInput;
      // findViewById also checks the view it is called on, so flInput is a separate FrameLayout
      // from the root unless the root itself carries this ID.
      FrameLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.tvTextUnit;
      TextView tvTextUnit = rootView.findViewById(id);
      if (tvTextUnit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new EdittextInputBinding((FrameLayout) rootView, etInput, flInput, tvTextUnit, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
