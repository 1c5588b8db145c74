/*
 * Binds the layout_picture layout, a LinearLayout root holding a PhotoView from the XPopup library
 * and a TextView. inflate builds the tree and hands it to bind, which looks up both children by id
 * and throws a NullPointerException naming the first missing one; the private constructor runs
 * only when both exist.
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
import com.lxj.xpopup.photoview.PhotoView;

public final class LayoutPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ivPictureBig; the view under that id must be a PhotoView, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivPictureBig;

  @NonNull
  public final TextView tvBigDes;

  private LayoutPictureBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivPictureBig,
      @NonNull TextView tvBigDes) {
    this.rootView = rootView;
    this.ivPictureBig = ivPictureBig;
    this.tvBigDes = tvBigDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout itself comes back; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.layout_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A break out of this block leaves id on the view that was not found; ivPictureBig is tried
    // first, so it is named when both are missing.
    missingId: {
      id = R.id.ivPictureBig;
      PhotoView ivPictureBig = rootView.findViewById(id);
      if (ivPictureBig == null) {
        break missingId;
      }

      id = R.id.tvBigDes;
      TextView tvBigDes = rootView.findViewById(id);
      if (tvBigDes == null) {
        break missingId;
      }

      return new LayoutPictureBinding((LinearLayout) rootView, ivPictureBig, tvBigDes);
    }
    // Only reached through break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
