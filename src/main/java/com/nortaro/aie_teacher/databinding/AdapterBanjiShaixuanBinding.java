/*
 * Binds the adapter_banji_shaixuan layout, a LinearLayout row holding one TextView, to typed
 * fields. Its root is exposed both through getRoot and as llShaixuan, and only tvDes is found by
 * ID. Inflating goes through inflate and ends in bind; a missing tvDes makes bind throw a
 * NullPointerException naming that ID.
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

public final class AdapterBanjiShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; bind calls it only after tvDes was found.
   */
  private AdapterBanjiShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShaixuan, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.llShaixuan = llShaixuan;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBanjiShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBanjiShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row root is returned; a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_banji_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBanjiShaixuanBinding bind(@NonNull View rootView) {
    // Only ever set to R.id.tvDes, the single ID this binding checks.
    int id;
    missingId: {
      // No lookup: the root itself is cast to LinearLayout, so llShaixuan and getRoot return the
      // same view.
      LinearLayout llShaixuan = (LinearLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new AdapterBanjiShaixuanBinding((LinearLayout) rootView, llShaixuan, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
