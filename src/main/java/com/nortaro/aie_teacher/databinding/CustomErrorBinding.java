/*
 * Gives typed access to the custom_error layout, whose root RelativeLayout carries the retry text
 * view. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. In both cases bind resolves the child by id and throws if it is
 * absent, so a returned object always has every reference set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CustomErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorRetryView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout errorView;

  private CustomErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorRetryView,
      @NonNull RelativeLayout errorView) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_error, parent, false);
    // Inflation above never attaches, so this is the only point where the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_retry_view;
      TextView errorRetryView = (TextView) rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      RelativeLayout errorView = (RelativeLayout) rootView;

      return new CustomErrorBinding((RelativeLayout) rootView, errorRetryView, errorView);
    }
    // This is reached only after a break, when id still holds the id that was not found. The name
    // comes back in package:type/entry form, ending for example in id/error_retry_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
