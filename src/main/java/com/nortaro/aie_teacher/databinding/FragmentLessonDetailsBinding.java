/*
 * Binds the fragment_lesson_details layout, a FrameLayout root with eighteen public view fields:
 * two ViewStub placeholders, several FrameLayout containers, image and text views, two recycler
 * views, a SmartPickVideo player and a YViewPager. inflate builds the tree and hands its root to
 * bind. bind runs seventeen id lookups in order and leaves the labeled block at the first one that
 * returns null. At that point the shared id variable is turned into a resource name for the
 * exception. flGuideLayer is the one field not found by id, so it always refers to the same object
 * as the root.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.weight.viewpager.YViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.weight.RecyclerViewAtViewPager;

public final class FragmentLessonDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy once inflated. This field keeps pointing at the
   * detached stub afterwards, and the inflated content is only reachable through what the stub's
   * inflate() returns.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FrameLayout flContentOnly;

  @NonNull
  public final FrameLayout flGuideLayer;

  @NonNull
  public final FrameLayout flPictures;

  @NonNull
  public final FrameLayout flPicturesGroup;

  @NonNull
  public final FrameLayout flSucai;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final SimpleDraweeView ivBackThumb;

  @NonNull
  public final ImageView ivMoreDown;

  @NonNull
  public final ImageView ivMoreUp;

  @NonNull
  public final ViewStub noContentView;

  /**
   * Typed as plain View, so any widget carrying the noContentView2 id satisfies the lookup, unlike
   * the ViewStub-typed noContentView.
   */
  @NonNull
  public final View noContentView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerViewAtViewPager recyclerViewPics;

  @NonNull
  public final TextView tvContentOnly;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final SmartPickVideo videoPlayer;

  @NonNull
  public final YViewPager viewPagerY;

  private FragmentLessonDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull FrameLayout flContentOnly,
      @NonNull FrameLayout flGuideLayer, @NonNull FrameLayout flPictures,
      @NonNull FrameLayout flPicturesGroup, @NonNull FrameLayout flSucai, @NonNull ImageView imageBack,
      @NonNull SimpleDraweeView ivBackThumb, @NonNull ImageView ivMoreDown,
      @NonNull ImageView ivMoreUp, @NonNull ViewStub noContentView, @NonNull View noContentView2,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewAtViewPager recyclerViewPics,
      @NonNull TextView tvContentOnly, @NonNull TextView tvDes, @NonNull SmartPickVideo videoPlayer,
      @NonNull YViewPager viewPagerY) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.flContentOnly = flContentOnly;
    this.flGuideLayer = flGuideLayer;
    this.flPictures = flPictures;
    this.flPicturesGroup = flPicturesGroup;
    this.flSucai = flSucai;
    this.imageBack = imageBack;
    this.ivBackThumb = ivBackThumb;
    this.ivMoreDown = ivMoreDown;
    this.ivMoreUp = ivMoreUp;
    this.noContentView = noContentView;
    this.noContentView2 = noContentView2;
    this.recyclerView = recyclerView;
    this.recyclerViewPics = recyclerViewPics;
    this.tvContentOnly = tvContentOnly;
    this.tvDes = tvDes;
    this.videoPlayer = videoPlayer;
    this.viewPagerY = viewPagerY;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, so its root gets layout params
    // based on parent. addView runs only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lesson_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badNetworkView;
      // Each lookup assigns the generic findViewById result to a concrete type. A view with the
      // right id but another class therefore throws ClassCastException at the assignment, rather
      // than breaking out with the missing-id message.
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.flContentOnly;
      FrameLayout flContentOnly = rootView.findViewById(id);
      if (flContentOnly == null) {
        break missingId;
      }

      // The guide layer is the layout's root view itself
      FrameLayout flGuideLayer = (FrameLayout) rootView;

      // flGuideLayer takes no lookup and can never trigger the missing-id exit, so the id-checked
      // lookups continue here with flPictures.
      id = R.id.flPictures;
      FrameLayout flPictures = rootView.findViewById(id);
      if (flPictures == null) {
        break missingId;
      }

      id = R.id.flPicturesGroup;
      FrameLayout flPicturesGroup = rootView.findViewById(id);
      if (flPicturesGroup == null) {
        break missingId;
      }

      id = R.id.flSucai;
      FrameLayout flSucai = rootView.findViewById(id);
      if (flSucai == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivBackThumb;
      SimpleDraweeView ivBackThumb = rootView.findViewById(id);
      if (ivBackThumb == null) {
        break missingId;
      }

      id = R.id.ivMoreDown;
      ImageView ivMoreDown = rootView.findViewById(id);
      if (ivMoreDown == null) {
        break missingId;
      }

      id = R.id.ivMoreUp;
      ImageView ivMoreUp = rootView.findViewById(id);
      if (ivMoreUp == null) {
        break missingId;
      }

      id = R.id.noContentView;
      // Stubs are only found while still uninflated. bind therefore has to run on a fresh tree,
      // such as the one inflate produces, before either stub has been inflated.
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.noContentView2;
      View noContentView2 = rootView.findViewById(id);
      if (noContentView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPics;
      RecyclerViewAtViewPager recyclerViewPics = rootView.findViewById(id);
      if (recyclerViewPics == null) {
        break missingId;
      }

      id = R.id.tvContentOnly;
      TextView tvContentOnly = rootView.findViewById(id);
      if (tvContentOnly == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      SmartPickVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPagerY;
      YViewPager viewPagerY = rootView.findViewById(id);
      if (viewPagerY == null) {
        break missingId;
      }

      // The root is cast earlier for flGuideLayer, right after badNetworkView and flContentOnly
      // are found. A root that is not a FrameLayout therefore fails with ClassCastException there,
      // and never reaches this constructor call.
      return new FragmentLessonDetailsBinding((FrameLayout) rootView, badNetworkView, flContentOnly,
          flGuideLayer, flPictures, flPicturesGroup, flSucai, imageBack, ivBackThumb, ivMoreDown,
          ivMoreUp, noContentView, noContentView2, recyclerView, recyclerViewPics, tvContentOnly,
          tvDes, videoPlayer, viewPagerY);
    }
    // id names whichever lookup failed first. For example, if only tvDes and viewPagerY are
    // absent, the exception names tvDes, since lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
