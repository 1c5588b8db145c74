/*
 * Binds the activity_big_zitie layout, whose RelativeLayout root holds four ImageViews, a WebView
 * and a TopBar from the app's own package. Construction goes through inflate or bind. bind looks
 * up the six children and returns a holder only when each one exists; otherwise it throws with the
 * missing id's name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public final class ActivityBigZitieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final WebView swipeTarget;

  @NonNull
  public final TopBar topBar;

  /**
   * Private, so the six references can only arrive here after bind has confirmed each is non-null.
   */
  private ActivityBigZitieBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull ImageView ivRotate, @NonNull ImageView ivRotate2,
      @NonNull WebView swipeTarget, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivRotate = ivRotate;
    this.ivRotate2 = ivRotate2;
    this.swipeTarget = swipeTarget;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigZitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the view returned here is always the layout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.activity_big_zitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigZitieBinding bind(@NonNull View rootView) {
    int id;
    // The XML ids use underscores, for example iv_close2, while the fields use the camelCase form
    // ivClose2. Lookups go ivClose, ivClose2, ivRotate, ivRotate2, swipeTarget, topBar, and the
    // first null leaves its id in id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_rotate2;
      ImageView ivRotate2 = rootView.findViewById(id);
      if (ivRotate2 == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      WebView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ActivityBigZitieBinding((RelativeLayout) rootView, ivClose, ivClose2, ivRotate,
          ivRotate2, swipeTarget, topBar);
    }
    // getResourceName gives the full resource name of the first absent id, so the
    // NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
