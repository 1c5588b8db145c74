/*
 * Binds the activity_zitie layout to fourteen final, typed fields under a LinearLayout root: two
 * CheckBoxes, four ImageViews, three TextViews, three LinearLayouts, a RecyclerView and a
 * ViewPager. inflate builds the tree and bind looks each view up by ID in a fixed order, leaving
 * the block at the first one absent. Only a full set of fourteen reaches the private constructor,
 * so every field is non-null for the life of the instance. A missing view ends in a
 * NullPointerException carrying that ID's resource name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;

public final class ActivityZitieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView, so the view under iv_search must be a TextView or a subclass of it. Any
   * other class there throws ClassCastException in bind.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llShiwen;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShiwen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Four ImageViews, three LinearLayouts and three TextViews share types among these parameters. A
   * reordered call would compile and still bind fields to the wrong views.
   */
  private ActivityZitieBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull ImageView iv1, @NonNull ImageView iv11, @NonNull ImageView iv7,
      @NonNull ImageView ivBack, @NonNull TextView ivSearch, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout llShiwen, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvName, @NonNull TextView tvShiwen, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv7 = iv7;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layBottom = layBottom;
    this.llShiwen = llShiwen;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvShiwen = tvShiwen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. With attach true the inflater would return the
    // parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_zitie, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run in string order of the ID names, which is why iv_11 is checked before iv_7.
    // A break from any of them skips the return and goes straight to the error code.
    missingId: {
      id = R.id.cb_2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // The generic result is cast to TextView on assignment, so a different view class under
      // iv_search throws ClassCastException instead of reaching the missing-view path.
      TextView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.ll_shiwen;
      LinearLayout llShiwen = rootView.findViewById(id);
      if (llShiwen == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shiwen;
      TextView tvShiwen = rootView.findViewById(id);
      if (tvShiwen == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup: a missing view_pager is reported only after all thirteen earlier views
      // were found.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityZitieBinding((LinearLayout) rootView, cb2, cb3, iv1, iv11, iv7, ivBack,
          ivSearch, layBottom, llShiwen, llTop, recyclerView, tvName, tvShiwen, viewPager);
    }
    // If ll_top is missing, the message ends in com.nortaro.aie_teacher:id/ll_top; recycler_view
    // and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
