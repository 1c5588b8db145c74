/*
 * Binds a LinearLayout row inflated from R.layout.adapter_font_article that contains a
 * RecyclerView and a TextView. bind resolves both by id and is the common end point of the inflate
 * methods, so a built instance always holds both views, while a missing one makes bind throw with
 * its resource name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterFontArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the row; this binding only finds it and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final TextView tvName1;

  private AdapterFontArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView1, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.recycleView1 = recycleView1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next so bind gets the row, and a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_font_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView recycleView1 = rootView.findViewById(R.id.recycle_view_1);
      if (recycleView1 == null) {
        id = R.id.recycle_view_1;
        break missingId;
      }

      TextView tvName1 = rootView.findViewById(R.id.tv_name_1);
      if (tvName1 == null) {
        id = R.id.tv_name_1;
        break missingId;
      }

      return new AdapterFontArticleBinding((LinearLayout) rootView, recycleView1, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
