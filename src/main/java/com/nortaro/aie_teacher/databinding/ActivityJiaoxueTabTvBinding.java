/*
 * View binding for the tab layout. It holds the root FrameLayout, a drawee background image, a
 * ViewStub for the empty state and a TvRecyclerView. bind looks the three up by id in that order
 * and throws NullPointerException naming the first one absent. inflate inflates the layout,
 * optionally attaches it to a parent and then binds it.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

/**
 * activity_jiaoxue_tab_tv
 */
public final class ActivityJiaoxueTabTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBackgroundThumb;

  /**
   * This field holds the ViewStub itself; a ViewStub removes itself from the hierarchy when
   * inflated, so the inflated view must be taken from the stub's inflate call, not from this
   * field.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TvRecyclerView recyclerViewJibie;

  private ActivityJiaoxueTabTvBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivBackgroundThumb, @NonNull ViewStub noContentView,
      @NonNull TvRecyclerView recyclerViewJibie) {
    this.rootView = rootView;
    this.ivBackgroundThumb = ivBackgroundThumb;
    this.noContentView = noContentView;
    this.recyclerViewJibie = recyclerViewJibie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoxueTabTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoxueTabTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root for bind; attachToParent then adds it
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jiaoxue_tab_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoxueTabTvBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks here with id set to it, so only the first absent id is reported.
    missingId: {
      id = R.id.ivBackgroundThumb;
      SimpleDraweeView ivBackgroundThumb = rootView.findViewById(id);
      if (ivBackgroundThumb == null) {
        break missingId;
      }

      id = R.id.noContentView;
      // The stub is found only while it has not been inflated, because once inflated it is no
      // longer in the tree.
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewJibie;
      TvRecyclerView recyclerViewJibie = rootView.findViewById(id);
      if (recyclerViewJibie == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityJiaoxueTabTvBinding((FrameLayout) rootView, ivBackgroundThumb,
          noContentView, recyclerViewJibie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
