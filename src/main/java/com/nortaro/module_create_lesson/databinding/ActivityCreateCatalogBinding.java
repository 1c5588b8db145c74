/*
 * Connects the activity_create_catalog layout, rooted in a LinearLayout, to typed fields: an
 * ImageView, a RecyclerView and two ViewStubs. inflate builds the tree and calls bind, which finds
 * the four views in order and throws with the resource name of the first one absent.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself, not the view it inflates to; ViewStub.inflate replaces the stub in
   * its parent, so this reference stays on the stub object.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  private ActivityCreateCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ImageView ivFinish,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewCatalog) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.ivFinish = ivFinish;
    this.noContentView = noContentView;
    this.recyclerViewCatalog = recyclerViewCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_create_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout, since the last step casts to it, and a tree holding
   * all four ids.
   */
  @NonNull
  public static ActivityCreateCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCatalog;
      RecyclerView recyclerViewCatalog = rootView.findViewById(id);
      if (recyclerViewCatalog == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned non-null views.
      return new ActivityCreateCatalogBinding((LinearLayout) rootView, badNetworkImage, ivFinish,
          noContentView, recyclerViewCatalog);
    }
    // If, say, noContentView is absent, id holds R.id.noContentView here and the message ends in
    // its :id/noContentView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
