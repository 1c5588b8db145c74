/*
 * Binds the page_item_draft layout: a FrameLayout root, which is also exposed as flContainer,
 * holding one RoundedImageView. inflate creates the tree, optionally attaches it, then bind casts
 * the root and looks up riv_item, throwing with that id's resource name if it is absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.round.RoundedImageView;

public final class PageItemDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root; bind sets both from the single cast.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView rivItem;

  private PageItemDraftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RoundedImageView rivItem) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rivItem = rivItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below, not here, so bind gets the layout root.
    View root = inflater.inflate(R.layout.page_item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemDraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a non-FrameLayout root throws ClassCastException even
      // when riv_item exists.
      FrameLayout flContainer = (FrameLayout) rootView;

      // The only id lookup, so it is the only id the missing-view message can name.
      id = R.id.riv_item;
      RoundedImageView rivItem = rootView.findViewById(id);
      if (rivItem == null) {
        break missingId;
      }

      return new PageItemDraftBinding((FrameLayout) rootView, flContainer, rivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
