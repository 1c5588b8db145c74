/*
 * Binds the tisheng_header layout, whose LinearLayout root holds one TextView, tvTisheng. inflate
 * builds the view tree and bind finds that single child, so the id reported on failure can only be
 * tvTisheng's.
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

public final class TishengHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTisheng;

  private TishengHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTisheng) {
    this.rootView = rootView;
    this.tvTisheng = tvTisheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; it is the LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TishengHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TishengHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it next only
    // if attachToParent is true, and the no-parent overload leaves the tree detached.
    View root = inflater.inflate(R.layout.tisheng_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TishengHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvTisheng;
      TextView tvTisheng = rootView.findViewById(id);
      if (tvTisheng == null) {
        break missingId;
      }

      return new TishengHeaderBinding((LinearLayout) rootView, tvTisheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
