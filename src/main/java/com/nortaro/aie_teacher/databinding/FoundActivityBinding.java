/*
 * Binds the found_activity layout: a LinearLayout root with an ImageView cursor and a ViewPager.
 * bind looks up cursor before viewpager and reports only the first one it cannot find, so a layout
 * missing both names cursor in the exception. The static factories are the only way to get an
 * instance, which guarantees that both fields were checked for null.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;

public final class FoundActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ViewPager viewpager;

  private FoundActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView cursor,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout parameters from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.found_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts to ViewPager; a view with this id of another type raises
      // ClassCastException rather than reaching the null check.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FoundActivityBinding((LinearLayout) rootView, cursor, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
