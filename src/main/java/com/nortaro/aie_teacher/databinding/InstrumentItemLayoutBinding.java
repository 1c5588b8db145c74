/*
 * Wraps the instrument_item_layout layout and gives typed access to its icon ImageView, its title
 * TextView and its root LinearLayout. inflate builds the view tree and hands it to bind. bind
 * checks the two children by id and throws NullPointerException naming the first one that is
 * absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class InstrumentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instrumentIcon;

  @NonNull
  public final TextView instrumentTitle;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout layout;

  private InstrumentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instrumentIcon, @NonNull TextView instrumentTitle,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.instrumentIcon = instrumentIcon;
    this.instrumentTitle = instrumentTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.instrument_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon first, then title. id always holds the one being checked, and the error
      // path after the block reads it.
      id = R.id.instrument_icon;
      ImageView instrumentIcon = rootView.findViewById(id);
      if (instrumentIcon == null) {
        break missingId;
      }

      id = R.id.instrument_title;
      TextView instrumentTitle = rootView.findViewById(id);
      if (instrumentTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // raises ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new InstrumentItemLayoutBinding((LinearLayout) rootView, instrumentIcon,
          instrumentTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
