/*
 * Wraps one adapter_picture_item_art item: a LinearLayout root holding a RecyclerView and a
 * TextView. Either inflate overload leads to bind, which finds recyclerViewPics and then tvPicSize
 * and throws a NullPointerException naming the first one absent; the holder itself does not
 * configure the RecyclerView.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterPictureItemArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPics;

  @NonNull
  public final TextView tvPicSize;

  private AdapterPictureItemArtBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPics, @NonNull TextView tvPicSize) {
    this.rootView = rootView;
    this.recyclerViewPics = recyclerViewPics;
    this.tvPicSize = tvPicSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureItemArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes give no layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureItemArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below if asked, so the returned root is this item
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_picture_item_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureItemArtBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerViewPics;
      RecyclerView recyclerViewPics = rootView.findViewById(id);
      if (recyclerViewPics == null) {
        break missingId;
      }

      id = R.id.tvPicSize;
      TextView tvPicSize = rootView.findViewById(id);
      if (tvPicSize == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new AdapterPictureItemArtBinding((LinearLayout) rootView, recyclerViewPics, tvPicSize);
    }
    // For a missing tvPicSize the message ends with "com.nortaro.aie_teacher:id/tvPicSize".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
