/*
 * Wraps a row inflated from R.layout.adapter_book and holds typed references to its image view,
 * its text view and its root LinearLayout, found once so callers need no further lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind.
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

public final class AdapterBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgThumb;

  /**
   * Not looked up by id: bind casts the root itself into this field, so llImgText and rootView are
   * the same object.
   */
  @NonNull
  public final LinearLayout llImgText;

  @NonNull
  public final TextView tvName2;

  private AdapterBookBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgThumb,
      @NonNull LinearLayout llImgText, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.llImgText = llImgText;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the inflater returns the row rather than the parent; the row is added by hand
    // below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      SimpleDraweeView imgThumb = rootView.findViewById(R.id.img_thumb);
      if (imgThumb == null) {
        id = R.id.img_thumb;
        break missingId;
      }

      LinearLayout llImgText = (LinearLayout) rootView;

      TextView tvName2 = rootView.findViewById(R.id.tv_name_2);
      if (tvName2 == null) {
        id = R.id.tv_name_2;
        break missingId;
      }

      return new AdapterBookBinding((LinearLayout) rootView, imgThumb, llImgText, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
