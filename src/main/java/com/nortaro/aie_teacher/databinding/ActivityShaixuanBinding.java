/*
 * Binds the activity_shaixuan layout: two FrameLayout containers and two TextViews under a
 * LinearLayout root. inflate builds the tree and bind fills the four fields, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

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
   * Only bind calls this, after confirming each view exists.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is used only to shape the root's layout params and the
    // caller attaches the view.
    View root = inflater.inflate(R.layout.activity_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShaixuanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run flEndT, flStartT, tvEndT, tvStartT. With both TextViews missing, the error names
    // tvEndT.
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

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException once all four lookups have passed.
      return new ActivityShaixuanBinding((LinearLayout) rootView, flEndT, flStartT, tvEndT,
          tvStartT);
    }
    // id here holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
