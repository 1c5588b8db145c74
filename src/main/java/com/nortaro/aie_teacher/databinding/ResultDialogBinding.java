/*
 * Binds the result_dialog layout: a RelativeLayout root with a header layout, a back-arrow image,
 * a title, and two TextViews, shouldPlayText and actuallyPlayedText. inflate builds the tree and
 * calls bind, which resolves five children by id in field order and reuses the root as
 * dialogLayout. A missing child stops binding with a NullPointerException naming its id, so a
 * binding that is returned has every field set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actuallyPlayedText;

  @NonNull
  public final ImageView backArrowViewOne;

  /**
   * Refers to the same view as rootView; bind sets it by cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView shouldPlayText;

  @NonNull
  public final TextView title;

  private ResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actuallyPlayedText, @NonNull ImageView backArrowViewOne,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextView shouldPlayText, @NonNull TextView title) {
    this.rootView = rootView;
    this.actuallyPlayedText = actuallyPlayedText;
    this.backArrowViewOne = backArrowViewOne;
    this.dialogLayout = dialogLayout;
    this.rlHeader = rlHeader;
    this.shouldPlayText = shouldPlayText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.actuallyPlayedText;
      TextView actuallyPlayedText = rootView.findViewById(id);
      if (actuallyPlayedText == null) {
        break missingId;
      }

      id = R.id.back_arrow_view_one;
      ImageView backArrowViewOne = rootView.findViewById(id);
      if (backArrowViewOne == null) {
        break missingId;
      }

      // The root is the dialog layout itself, so it is taken without findViewById and cannot
      // trigger the missing-view branch; a root of another type throws ClassCastException.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      // rl_header must be a RelativeLayout in the tree; if both it and shouldPlayText are absent,
      // only rl_header is reported.
      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shouldPlayText;
      TextView shouldPlayText = rootView.findViewById(id);
      if (shouldPlayText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as dialogLayout.
      return new ResultDialogBinding((RelativeLayout) rootView, actuallyPlayedText,
          backArrowViewOne, dialogLayout, rlHeader, shouldPlayText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
