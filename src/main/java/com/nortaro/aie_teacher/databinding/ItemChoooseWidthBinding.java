/*
 * Wraps the item_chooose_width layout, whose only looked-up child is the tv_width TextView under a
 * RelativeLayout root. The inflate overloads build the view tree and defer to bind, which returns
 * a binding only when tv_width is found.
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

public final class ItemChoooseWidthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWidth;

  private ItemChoooseWidthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoooseWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoooseWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout params only. An attachToParent of true adds the root to
    // parent and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chooose_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoooseWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_width;
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      return new ItemChoooseWidthBinding((RelativeLayout) rootView, tvWidth);
    }
    // Reached only when tv_width was not found. getResourceName turns the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
