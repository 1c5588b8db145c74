/*
 * Gives typed access to the two FrameLayout and two TextView children of the activity_shaixuan
 * layout. Either inflate overload inflates the layout and passes the root to bind, which resolves
 * each child by ID and stops at the first one it cannot find. Only a complete set reaches the
 * private constructor, so each public field is non-null for the life of the instance, and getRoot
 * exposes the LinearLayout root.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEndT;

  @NonNull
  public final FrameLayout flStartT;

  @NonNull
  public final TextView tvEndT;

  @NonNull
  public final TextView tvStartT;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShaixuanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEndT,
      @NonNull FrameLayout flStartT, @NonNull TextView tvEndT, @NonNull TextView tvStartT) {
    this.rootView = rootView;
    this.flEndT = flEndT;
    this.flStartT = flStartT;
    this.tvEndT = tvEndT;
    this.tvStartT = tvStartT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShaixuanBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // Each lookup overwrites id before the null test, so the error path reports exactly the view
    // that caused the break. For example, with flEndT present but flStartT missing, id is
    // R.id.flStartT and tvEndT and tvStartT are never searched.
    missingId: {
      id = R.id.flEndT;
      FrameLayout flEndT = rootView.findViewById(id);
      if (flEndT == null) {
        break missingId;
      }

      id = R.id.flStartT;
      FrameLayout flStartT = rootView.findViewById(id);
      if (flStartT == null) {
        break missingId;
      }

      id = R.id.tvEndT;
      TextView tvEndT = rootView.findViewById(id);
      if (tvEndT == null) {
        break missingId;
      }

      id = R.id.tvStartT;
      TextView tvStartT = rootView.findViewById(id);
      if (tvStartT == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new ActivityShaixuanBinding((LinearLayout) rootView, flEndT, flStartT, tvEndT,
          tvStartT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The entry name from getResourceName, in package:type/entry form, goes into the
    // NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
