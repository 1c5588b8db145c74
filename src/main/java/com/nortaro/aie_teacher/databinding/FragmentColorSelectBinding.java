/*
 * Binds the "fragment_color_select" layout, whose root is a LinearLayout rather than a
 * FrameLayout, so getRoot and the constructor use that type. Inside it, bind finds by id a
 * BrushOpacityView from the app's drawing-board package and a RecyclerView, then builds the
 * immutable holder. A missing view causes a NullPointerException naming its id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.BrushOpacityView;

public final class FragmentColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.bov_one. The layout's view at that id must be a BrushOpacityView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BrushOpacityView bovOne;

  @NonNull
  public final RecyclerView colorlistRecyclerView;

  private FragmentColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BrushOpacityView bovOne, @NonNull RecyclerView colorlistRecyclerView) {
    this.rootView = rootView;
    this.bovOne = bovOne;
    this.colorlistRecyclerView = colorlistRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_color_select, parent, false);
    // addView on parent requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bov_one;
      BrushOpacityView bovOne = rootView.findViewById(id);
      if (bovOne == null) {
        break missingId;
      }

      id = R.id.colorlist_recyclerView;
      RecyclerView colorlistRecyclerView = rootView.findViewById(id);
      if (colorlistRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentColorSelectBinding((LinearLayout) rootView, bovOne, colorlistRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
