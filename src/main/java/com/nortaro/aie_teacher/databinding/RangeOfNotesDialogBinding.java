/*
 * Binds the range_of_notes_dialog layout, giving typed access to ten child views. These are
 * TextViews for the from and to notes, plus and minus ImageViews for each end, a range-all
 * TextView, a back-arrow ImageView, a title and a rangeLine container. Instances come only from
 * inflate or bind, since the constructor is private. bind checks every child in field order, and a
 * binding exists only when all ten are found, so code using it can read any field without a null
 * check.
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

public final class RangeOfNotesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowViewOne;

  @NonNull
  public final TextView fromNote;

  @NonNull
  public final ImageView minusButtonFrom;

  @NonNull
  public final ImageView minusButtonTo;

  @NonNull
  public final ImageView plusButtonFrom;

  @NonNull
  public final ImageView plusButtonTo;

  @NonNull
  public final TextView rangeAllButton;

  @NonNull
  public final LinearLayout rangeLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toNote;

  /**
   * Private, so every instance comes from bind, which guarantees each argument was found in the
   * layout.
   */
  private RangeOfNotesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowViewOne, @NonNull TextView fromNote,
      @NonNull ImageView minusButtonFrom, @NonNull ImageView minusButtonTo,
      @NonNull ImageView plusButtonFrom, @NonNull ImageView plusButtonTo,
      @NonNull TextView rangeAllButton, @NonNull LinearLayout rangeLine, @NonNull TextView title,
      @NonNull TextView toNote) {
    this.rootView = rootView;
    this.backArrowViewOne = backArrowViewOne;
    this.fromNote = fromNote;
    this.minusButtonFrom = minusButtonFrom;
    this.minusButtonTo = minusButtonTo;
    this.plusButtonFrom = plusButtonFrom;
    this.plusButtonTo = plusButtonTo;
    this.rangeAllButton = rangeAllButton;
    this.rangeLine = rangeLine;
    this.title = title;
    this.toNote = toNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeOfNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root view keeps no layout params from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeOfNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.range_of_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeOfNotesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in the same order as the fields, so when several children are missing the error
    // reports the first in this order, for example back_arrow_view_one before from_note.
    missingId: {
      id = R.id.back_arrow_view_one;
      ImageView backArrowViewOne = rootView.findViewById(id);
      if (backArrowViewOne == null) {
        break missingId;
      }

      id = R.id.from_note;
      TextView fromNote = rootView.findViewById(id);
      if (fromNote == null) {
        break missingId;
      }

      id = R.id.minus_button_from;
      ImageView minusButtonFrom = rootView.findViewById(id);
      if (minusButtonFrom == null) {
        break missingId;
      }

      id = R.id.minus_button_to;
      ImageView minusButtonTo = rootView.findViewById(id);
      if (minusButtonTo == null) {
        break missingId;
      }

      id = R.id.plus_button_from;
      ImageView plusButtonFrom = rootView.findViewById(id);
      if (plusButtonFrom == null) {
        break missingId;
      }

      id = R.id.plus_button_to;
      ImageView plusButtonTo = rootView.findViewById(id);
      if (plusButtonTo == null) {
        break missingId;
      }

      id = R.id.range_all_button;
      TextView rangeAllButton = rootView.findViewById(id);
      if (rangeAllButton == null) {
        break missingId;
      }

      // rangeLine must be a LinearLayout with this id somewhere in the tree; findViewById also
      // matches rootView itself if the root carries the id.
      id = R.id.rangeLine;
      LinearLayout rangeLine = rootView.findViewById(id);
      if (rangeLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_note;
      TextView toNote = rootView.findViewById(id);
      if (toNote == null) {
        break missingId;
      }

      return new RangeOfNotesDialogBinding((LinearLayout) rootView, backArrowViewOne, fromNote,
          minusButtonFrom, minusButtonTo, plusButtonFrom, plusButtonTo, rangeAllButton, rangeLine,
          title, toNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
