/*
 * Gives typed access to three views of the fragment_zitie_detail layout: a MyImageView2, the
 * LinearLayout that holds the progress indicator, and a ProgressBar. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each view by id and builds the
 * binding only when all three are present; otherwise it throws with the name of the first missing
 * id. The views are stored in final fields set once, so a binding always reflects the tree it was
 * built from.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.view.bigScaleImage.MyImageView2;

public final class FragmentZitieDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyImageView2 ivZitieSub;

  @NonNull
  public final LinearLayout layPb;

  @NonNull
  public final ProgressBar loading;

  private FragmentZitieDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MyImageView2 ivZitieSub, @NonNull LinearLayout layPb,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.ivZitieSub = ivZitieSub;
    this.layPb = layPb;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZitieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZitieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_zitie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZitieDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_zitie_sub;
      MyImageView2 ivZitieSub = rootView.findViewById(id);
      if (ivZitieSub == null) {
        break missingId;
      }

      id = R.id.lay_pb;
      LinearLayout layPb = rootView.findViewById(id);
      if (layPb == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout. A root of another type passes every lookup and
      // then fails this cast with ClassCastException.
      return new FragmentZitieDetailBinding((FrameLayout) rootView, ivZitieSub, layPb, loading);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
