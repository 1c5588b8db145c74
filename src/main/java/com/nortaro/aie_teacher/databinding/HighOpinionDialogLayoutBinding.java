/*
 * Gives typed access to the high_opinion_dialog_layout: a LinearLayout root holding an ImageView,
 * a RecyclerView and a TextView. inflate creates the tree and passes its root to bind. bind finds
 * the three views in order and either wraps them with the root or throws naming the first one
 * missing. This class sets no adapter or layout manager on the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class HighOpinionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TextView title;

  private HighOpinionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowView, @NonNull RecyclerView rvLeft, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrowView = backArrowView;
    this.rvLeft = rvLeft;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighOpinionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighOpinionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root goes to bind whether or not a parent was given;
    // addView below performs the optional attach.
    View root = inflater.inflate(R.layout.high_opinion_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighOpinionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_arrow_view;
      ImageView backArrowView = rootView.findViewById(id);
      if (backArrowView == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      // R.id.title is an app-wide id that gsy_sample_video_pick uses too. findViewById searches
      // only this root and its descendants, so only this layout's title is found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after all three
      // views were found.
      return new HighOpinionDialogLayoutBinding((LinearLayout) rootView, backArrowView, rvLeft,
          title);
    }
    // If back_arrow_view and rv_left exist but title does not, id holds R.id.title, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
