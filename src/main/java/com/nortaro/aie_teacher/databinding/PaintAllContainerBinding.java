/*
 * Binds the paint_all_container layout: a RelativeLayout root, also exposed as rlContainer,
 * holding a Fresco SimpleDraweeView and a title TextView. inflate builds the tree and passes its
 * root to bind. bind mixes id lookups with the root cast, so which error a malformed layout
 * produces depends on the step order.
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

public final class PaintAllContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivItem;

  /**
   * The same object as the root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  private PaintAllContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivItem, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintAllContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintAllContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.paint_all_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintAllContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item;
      SimpleDraweeView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // The cast falls between the lookups. If iv_item is missing, the NullPointerException for it
      // comes first; if iv_item exists but the root is not a RelativeLayout, ClassCastException is
      // thrown before tv_title is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object as rlContainer.
      return new PaintAllContainerBinding((RelativeLayout) rootView, ivItem, rlContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
