/*
 * Binds a row inflated from R.layout.adapter_campus_item_tv whose root is a FocusBorderView,
 * exposing that root through getRoot and its single TextView as tvXiaoqu. bind is shared by both
 * inflate methods and by callers holding an already inflated view.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.FocusBorderView;

public final class AdapterCampusItemTvBinding implements ViewBinding {
  @NonNull
  private final FocusBorderView rootView;

  @NonNull
  public final TextView tvXiaoqu;

  private AdapterCampusItemTvBinding(@NonNull FocusBorderView rootView,
      @NonNull TextView tvXiaoqu) {
    this.rootView = rootView;
    this.tvXiaoqu = tvXiaoqu;
  }

  @Override
  @NonNull
  public FocusBorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCampusItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCampusItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below so bind gets the row, and a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_campus_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCampusItemTvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tvXiaoqu = rootView.findViewById(R.id.tvXiaoqu);
      if (tvXiaoqu == null) {
        id = R.id.tvXiaoqu;
        break missingId;
      }

      // The cast requires the layout's root to be a FocusBorderView; any other root type throws
      // ClassCastException.
      return new AdapterCampusItemTvBinding((FocusBorderView) rootView, tvXiaoqu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
