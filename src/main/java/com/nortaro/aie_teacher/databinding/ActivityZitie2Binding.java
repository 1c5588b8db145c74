/*
 * Binds the activity_zitie2 layout to final fields: two CheckBoxes, two ImageViews, a
 * LinearLayout, a RecyclerView, a TopBar, a TextView and a ParentViewPager, all under a
 * RelativeLayout root. inflate creates the tree and bind finds the nine views by ID in a fixed
 * order. bind builds an instance through the private constructor only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first ID that was not found.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.beitie.widget.ParentViewPager;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public final class ActivityZitie2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TopBar and ParentViewPager are this app's own view classes; the binding holds them and calls
   * none of their methods.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvShiwen;

  @NonNull
  public final ParentViewPager viewpager;

  /**
   * cb2 and cb3, and iv1 and iv7, are adjacent parameters of the same type. Passing them in the
   * wrong order compiles but binds each field to the other view.
   */
  private ActivityZitie2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull ImageView iv1, @NonNull ImageView iv7,
      @NonNull LinearLayout layBottom, @NonNull RecyclerView recyclerView, @NonNull TopBar topBar,
      @NonNull TextView tvShiwen, @NonNull ParentViewPager viewpager) {
    this.rootView = rootView;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.iv1 = iv1;
    this.iv7 = iv7;
    this.layBottom = layBottom;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvShiwen = tvShiwen;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitie2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitie2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Attaching separately keeps the returned view as this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_zitie2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitie2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById checks rootView and then its descendants depth-first. If two views in this
      // tree carry cb_2, only the first one reached is bound.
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

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The generic result is cast to TopBar on assignment, so a different view class under
      // top_bar throws ClassCastException instead of breaking out.
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_shiwen;
      TextView tvShiwen = rootView.findViewById(id);
      if (tvShiwen == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ParentViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The lookups ran in string order of the ID names, cb_2 through viewpager, and this return
      // is reached only if all nine succeeded. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityZitie2Binding((RelativeLayout) rootView, cb2, cb3, iv1, iv7, layBottom,
          recyclerView, topBar, tvShiwen, viewpager);
    }
    // id holds the ID that failed. A missing recycler_view, for example, gives a message ending in
    // com.nortaro.aie_teacher:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
