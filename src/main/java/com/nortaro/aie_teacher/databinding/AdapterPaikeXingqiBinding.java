/*
 * Binds one adapter_paike_xingqi item, a FrameLayout root holding an ImageView. The root is
 * exposed both by getRoot and as flXingqiItem, the same object, so bind searches only for
 * ivXingqiItem and throws the usual missing-view NullPointerException if it is absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterPaikeXingqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flXingqiItem;

  @NonNull
  public final ImageView ivXingqiItem;

  private AdapterPaikeXingqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flXingqiItem, @NonNull ImageView ivXingqiItem) {
    this.rootView = rootView;
    this.flXingqiItem = flXingqiItem;
    this.ivXingqiItem = ivXingqiItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaikeXingqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaikeXingqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item itself is returned; any parent only lends layout params.
    View root = inflater.inflate(R.layout.adapter_paike_xingqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaikeXingqiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    FrameLayout flXingqiItem = (FrameLayout) rootView;

    // flXingqiItem was taken from the root above by a direct cast, which throws ClassCastException
    // for a root that is not a FrameLayout, ahead of any lookup.
    int id;
    missingId: {
      id = R.id.ivXingqiItem;
      ImageView ivXingqiItem = rootView.findViewById(id);
      if (ivXingqiItem == null) {
        break missingId;
      }

      return new AdapterPaikeXingqiBinding((FrameLayout) rootView, flXingqiItem, ivXingqiItem);
    }
    // Only reachable when ivXingqiItem is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
