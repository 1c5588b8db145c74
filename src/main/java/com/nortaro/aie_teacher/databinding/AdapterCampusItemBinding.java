/*
 * Binds a row inflated from R.layout.adapter_campus_item, whose root LinearLayout doubles as
 * flText4 and which holds one TextView, tvXiaoqu. bind is the single place that resolves the
 * views, and both inflate methods delegate to it.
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

public final class AdapterCampusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flText4;

  @NonNull
  public final TextView tvXiaoqu;

  private AdapterCampusItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flText4, @NonNull TextView tvXiaoqu) {
    this.rootView = rootView;
    this.flText4 = flText4;
    this.tvXiaoqu = tvXiaoqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCampusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCampusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_campus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCampusItemBinding bind(@NonNull View rootView) {
    // No lookup is needed for flText4: it is the root cast to LinearLayout, so flText4, rootView
    // and getRoot() all refer to the same view.
    LinearLayout flText4 = (LinearLayout) rootView;

    TextView tvXiaoqu = rootView.findViewById(R.id.tvXiaoqu);
    // With only one required view there is no labelled block; the missing-id error is thrown
    // directly from here.
    if (tvXiaoqu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvXiaoqu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCampusItemBinding((LinearLayout) rootView, flText4, tvXiaoqu);
  }
}
