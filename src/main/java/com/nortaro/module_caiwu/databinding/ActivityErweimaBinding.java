/*
 * Binds the activity_erweima layout: a LinearLayout root with a SimpleDraweeView ivErweima and two
 * TextViews, tvOrderPay and tvRefreshPayState. inflate creates the hierarchy detached from any
 * parent and passes its root to bind. bind resolves the three ids in order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivErweima;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvRefreshPayState;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityErweimaBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivErweima, @NonNull TextView tvOrderPay,
      @NonNull TextView tvRefreshPayState) {
    this.rootView = rootView;
    this.ivErweima = ivErweima;
    this.tvOrderPay = tvOrderPay;
    this.tvRefreshPayState = tvRefreshPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErweimaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivErweima;
      // Assigning the result of findViewById to a SimpleDraweeView relies on its generic return
      // type, so a view with this id but of another type fails here with ClassCastException.
      SimpleDraweeView ivErweima = rootView.findViewById(id);
      if (ivErweima == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvRefreshPayState;
      TextView tvRefreshPayState = rootView.findViewById(id);
      if (tvRefreshPayState == null) {
        break missingId;
      }

      return new ActivityErweimaBinding((LinearLayout) rootView, ivErweima, tvOrderPay,
          tvRefreshPayState);
    }
    // This point is reached only through a break, so id is the one whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
