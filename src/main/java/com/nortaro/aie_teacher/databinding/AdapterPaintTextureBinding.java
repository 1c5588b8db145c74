/*
 * Wraps one adapter_paint_texture item: a CardView root around a single SimpleDraweeView.
 * Inflating leads to bind, which looks up iv_texture, throws if it is absent, and otherwise casts
 * the root to CardView and builds the holder.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterPaintTextureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivTexture;

  private AdapterPaintTextureBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivTexture) {
    this.rootView = rootView;
    this.ivTexture = ivTexture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintTextureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the CardView root are not converted into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_paint_texture, parent, false);
    // Attaching happens here, after inflation, so the caller's flag never changes which view bind
    // receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintTextureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_texture;
      SimpleDraweeView ivTexture = rootView.findViewById(id);
      if (ivTexture == null) {
        break missingId;
      }

      // The CardView cast happens only after the lookup succeeds, so a missing iv_texture is
      // reported before a wrong root type would raise ClassCastException.
      return new AdapterPaintTextureBinding((CardView) rootView, ivTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
