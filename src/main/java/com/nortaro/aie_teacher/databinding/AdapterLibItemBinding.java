/*
 * Holds typed references to the views of one inflated adapter_lib_item layout: a thumbnail
 * SimpleDraweeView and two TextViews under a LinearLayout root. Both inflate overloads build the
 * tree and pass it to bind, which finds every child once and throws before construction if any is
 * absent, so all fields are non-null.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLibItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLibThumb;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private AdapterLibItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLibThumb, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLibThumb = ivLibThumb;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLibItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLibItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view, not the parent; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_lib_item, parent, false);
    // Passing true with a null parent fails at addView, so true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLibItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivLibThumb;
      SimpleDraweeView ivLibThumb = rootView.findViewById(id);
      if (ivLibThumb == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterLibItemBinding((LinearLayout) rootView, ivLibThumb, tvDes, tvTitle);
    }
    // id still holds the ID whose lookup failed; for a missing tvDes the message ends with
    // "com.nortaro.aie_teacher:id/tvDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
