/*
 * Wraps the pop_sport_multiple_choice layout, whose root is a LinearLayout, holding a RecyclerView
 * and two TextViews. inflate builds the tree and hands the root to bind. bind looks up each child
 * by ID before calling the private constructor. A missing child stops binding with a
 * NullPointerException that names its resource, so no partly filled instance can exist.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class PopSportMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopAge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopSportMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopAge, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.recyclerViewPopAge = recyclerViewPopAge;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. When attachToParent is true, the root is added
    // below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_sport_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first absent view. With
    // recyclerViewPopAge found and tvCancel missing, the message names tvCancel, and tvSure is not
    // searched.
    missingId: {
      id = R.id.recyclerViewPopAge;
      RecyclerView recyclerViewPopAge = rootView.findViewById(id);
      if (recyclerViewPopAge == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must itself be a LinearLayout or the cast throws.
      return new PopSportMultipleChoiceBinding((LinearLayout) rootView, recyclerViewPopAge,
          tvCancel, tvSure);
    }
    // Resolves the last attempted ID, the missing one, to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
