/*
 * Binds the adapter_article_item layout, whose root is a FrameLayout, to typed fields. The inflate
 * methods inflate the layout and pass the root to bind, which looks up five child views in order,
 * among them a Fresco SimpleDraweeView for the thumbnail. If any is missing, bind stops and throws
 * a NullPointerException naming the missing ID; otherwise it returns a binding over the whole
 * tree.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterArticleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBianxie;

  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all five views were found, so every field is non-null.
   */
  private AdapterArticleItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBianxie,
      @NonNull SimpleDraweeView ivThumb, @NonNull TextView tvDes, @NonNull TextView tvParent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBianxie = ivBianxie;
    this.ivThumb = ivThumb;
    this.tvDes = tvDes;
    this.tvParent = tvParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the item root; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleItemBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup for use in the error message.
    int id;
    missingId: {
      id = R.id.ivBianxie;
      ImageView ivBianxie = rootView.findViewById(id);
      if (ivBianxie == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // findViewById is generic, so the result is cast to SimpleDraweeView; a view with this ID of
      // another type throws ClassCastException here.
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a FrameLayout.
      return new AdapterArticleItemBinding((FrameLayout) rootView, ivBianxie, ivThumb, tvDes,
          tvParent, tvTitle);
    }
    // For example, if tvDes is absent, ivBianxie and ivThumb were already found, id holds
    // R.id.tvDes, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
