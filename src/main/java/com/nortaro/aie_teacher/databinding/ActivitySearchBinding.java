/*
 * Binds the activity_search layout to typed references: an ImageView, a FlexboxLayout, an inner
 * LinearLayout and a ViewStub under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves the four ids in order and throws a NullPointerException naming
 * the first one absent. It builds the binding only when all four are found.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final LinearLayout llHisTab;

  /**
   * This refers to the stub object itself. Inflating a ViewStub replaces it in its parent, so bind
   * needs a tree whose stub has not been inflated yet.
   */
  @NonNull
  public final ViewStub noContentView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull FlexboxLayout flexLayout, @NonNull LinearLayout llHisTab,
      @NonNull ViewStub noContentView) {
    this.rootView = rootView;
    this.delete = delete;
    this.flexLayout = flexLayout;
    this.llHisTab = llHisTab;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached, so the tree bind searches is exactly this layout,
    // whether or not it is added to parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // findViewById searches rootView and all of its descendants, so these views may sit at any
    // depth inside the layout.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.llHisTab;
      LinearLayout llHisTab = rootView.findViewById(id);
      if (llHisTab == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type returned by getRoot. A root of another class
      // fails here, after every lookup has passed.
      return new ActivitySearchBinding((LinearLayout) rootView, delete, flexLayout, llHisTab,
          noContentView);
    }
    // getResourceName gives the full resource name, so a missing flexLayout yields a message
    // ending in id/flexLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
