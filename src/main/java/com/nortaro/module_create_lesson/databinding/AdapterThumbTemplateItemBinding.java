/*
 * Binds a FrameLayout cell from adapter_thumb_template_item holding ivIsSelect and ivType as
 * ImageViews and ivThumb as a Fresco SimpleDraweeView. inflate creates the cell and passes it to
 * bind, which looks up the three children in order and builds the binding only when all exist. A
 * missing child ends in a NullPointerException naming its resource id.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A {@link ViewBinding} implementation for adapter_thumb_template_item.xml layout.
 */
public final class AdapterThumbTemplateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIsSelect;

  /**
   * Declared as SimpleDraweeView, so the view with this id must be one; findViewById's generic
   * return is cast to it on assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final ImageView ivType;

  private AdapterThumbTemplateItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIsSelect, @NonNull SimpleDraweeView ivThumb, @NonNull ImageView ivType) {
    this.rootView = rootView;
    this.ivIsSelect = ivIsSelect;
    this.ivThumb = ivThumb;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThumbTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThumbTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the FrameLayout root that bind casts; attaching with a
    // null parent would throw in addView.
    View root = inflater.inflate(R.layout.adapter_thumb_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThumbTemplateItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivIsSelect;
      ImageView ivIsSelect = rootView.findViewById(id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      return new AdapterThumbTemplateItemBinding((FrameLayout) rootView, ivIsSelect, ivThumb,
          ivType);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
