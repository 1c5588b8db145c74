/*
 * Gives typed access to the activity_moban layout: two FrameLayout containers, an ImageView, five
 * numbered LinearLayout fields and a bottom LinearLayout, all under a LinearLayout root. Creation
 * goes through inflate into bind, which looks up nine IDs in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise every field refers to a view
 * inside that one hierarchy.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityMobanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCanvas;

  /**
   * Although it shares the fl prefix with flCanvas, this field is an ImageView, not a FrameLayout.
   */
  @NonNull
  public final ImageView flThumb;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llBottom;

  private ActivityMobanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCanvas,
      @NonNull ImageView flThumb, @NonNull FrameLayout frameView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.flCanvas = flCanvas;
    this.flThumb = flThumb;
    this.frameView = frameView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container to build LayoutParams from and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobanBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the failing one. If only
    // ll_3 is missing, flCanvas through ll_2 are found, the ll_3 check breaks, and the message
    // names ll_3.
    missingId: {
      id = R.id.flCanvas;
      FrameLayout flCanvas = rootView.findViewById(id);
      if (flCanvas == null) {
        break missingId;
      }

      id = R.id.flThumb;
      ImageView flThumb = rootView.findViewById(id);
      if (flThumb == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameLayout frameView = rootView.findViewById(id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout, even if all nine children are present.
      return new ActivityMobanBinding((LinearLayout) rootView, flCanvas, flThumb, frameView, ll1,
          ll2, ll3, ll4, ll5, llBottom);
    }
    // getResourceName resolves the ID left by the failed lookup, so the message shows its name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
