/*
 * Binds the layout_refresh_header layout, whose root is the app's own TwitterRefreshHeaderView
 * holding an arrow ImageView, a ProgressBar and a TextView. inflate builds the tree and passes it
 * to bind, which finds the three children by id and throws a NullPointerException naming the first
 * missing one. Because the root is the custom view itself, getRoot returns it typed as
 * TwitterRefreshHeaderView, so callers can use that class's own methods without a cast.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.view.TwitterRefreshHeaderView;

public final class LayoutRefreshHeaderBinding implements ViewBinding {
  /**
   * Typed as the custom header view; bind casts the passed root to it, so binding any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final TwitterRefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvRefresh;

  private LayoutRefreshHeaderBinding(@NonNull TwitterRefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ProgressBar progressbar, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.progressbar = progressbar;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public TwitterRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the header itself rather than parent; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup; if ivArrow is found but progressbar is not, the thrown message
    // names progressbar.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutRefreshHeaderBinding((TwitterRefreshHeaderView) rootView, ivArrow,
          progressbar, tvRefresh);
    }
    // Reached only through break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
