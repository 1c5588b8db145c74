/*
 * Wraps the custom_empty layout: it either inflates the layout or takes an existing root view,
 * then finds the retry text view beneath it and returns an object holding typed references. Both
 * inflate overloads end in bind, and bind is the only place that checks the layout's structure.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CustomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRetryView;

  /**
   * Holds the same LinearLayout object as the private root, not a separate child.
   */
  @NonNull
  public final LinearLayout emptyView;

  private CustomEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRetryView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attachment happens through
    // addView below instead, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_retry_view;
      TextView emptyRetryView = (TextView) rootView.findViewById(id);
      if (emptyRetryView == null) {
        break missingId;
      }

      // The root itself serves as emptyView. This cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout emptyView = (LinearLayout) rootView;

      return new CustomEmptyBinding((LinearLayout) rootView, emptyRetryView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
