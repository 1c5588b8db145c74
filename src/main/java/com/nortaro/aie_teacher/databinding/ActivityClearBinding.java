/*
 * Binds the activity_clear layout, a LinearLayout root with an ImageView, a RelativeLayout and a
 * TextView. Its inflate and bind entry points both return a holder only when all three children
 * exist.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvSize;

  private ActivityClearBinding(@NonNull LinearLayout rootView, @NonNull ImageView next,
      @NonNull RelativeLayout rlClear, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.next = next;
    this.rlClear = rlClear;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned; parent, when given, only sets the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_clear, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order next, rlClear, tvSize. For instance, if only tvSize is absent,
    // the first two succeed and id is left as R.id.tvSize for the error.
    missingId: {
      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityClearBinding((LinearLayout) rootView, next, rlClear, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
