/*
 * Binds the paint_banner layout: a RelativeLayout root with a SimpleDraweeView cover and a
 * TextView, both found by id. inflate optionally attaches the new root to a parent and then
 * delegates to bind, which throws a NullPointerException carrying the first missing id's resource
 * name.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class PaintBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView qmuiCover;

  @NonNull
  public final TextView tvTu;

  private PaintBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView qmuiCover, @NonNull TextView tvTu) {
    this.rootView = rootView;
    this.qmuiCover = qmuiCover;
    this.tvTu = tvTu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.paint_banner, parent, false);
    // A true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // qmui_cover is checked first, so if both views are absent the message names it rather than
      // tv_tu.
      id = R.id.qmui_cover;
      SimpleDraweeView qmuiCover = rootView.findViewById(id);
      if (qmuiCover == null) {
        break missingId;
      }

      id = R.id.tv_tu;
      TextView tvTu = rootView.findViewById(id);
      if (tvTu == null) {
        break missingId;
      }

      // The cast runs last; a root of another type fails only after both lookups pass.
      return new PaintBannerBinding((RelativeLayout) rootView, qmuiCover, tvTu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
