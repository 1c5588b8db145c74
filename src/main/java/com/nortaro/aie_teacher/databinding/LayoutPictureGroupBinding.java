/*
 * Binds the layout_picture_group layout, whose root is a RelativeLayout holding a TvRecyclerView,
 * a NestedScrollView and a TextView. Both inflate overloads end in bind, which finds the three
 * children by id in that order and, on the first one missing, throws a NullPointerException naming
 * it. getRoot hands back the root typed as RelativeLayout, and every field is non-null once the
 * private constructor has run.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public final class LayoutPictureGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TvRecyclerView from the mybase package, so the view under recyclerViewItemPics must
   * be that class or a subclass.
   */
  @NonNull
  public final TvRecyclerView recyclerViewItemPics;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvItemDes;

  private LayoutPictureGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TvRecyclerView recyclerViewItemPics, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvItemDes) {
    this.rootView = rootView;
    this.recyclerViewItemPics = recyclerViewItemPics;
    this.scrollView = scrollView;
    this.tvItemDes = tvItemDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the RelativeLayout from the layout file,
    // not parent.
    View root = inflater.inflate(R.layout.layout_picture_group, parent, false);
    // When attachToParent is true, parent has to be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureGroupBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported when more than one is missing:
    // recyclerViewItemPics first, then scrollView, then tvItemDes.
    missingId: {
      id = R.id.recyclerViewItemPics;
      TvRecyclerView recyclerViewItemPics = rootView.findViewById(id);
      if (recyclerViewItemPics == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvItemDes;
      TextView tvItemDes = rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutPictureGroupBinding((RelativeLayout) rootView, recyclerViewItemPics,
          scrollView, tvItemDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
