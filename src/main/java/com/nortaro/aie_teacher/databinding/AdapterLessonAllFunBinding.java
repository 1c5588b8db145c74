/*
 * Binds the adapter_lesson_all_fun layout: a root LinearLayout holding a RecyclerView and a
 * TextView. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind resolves both children by id, in order, and builds an immutable holder whose
 * public fields callers use instead of repeated lookups.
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

public final class AdapterLessonAllFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAllFunFirstLevel;

  @NonNull
  public final TextView tvAllFunFirstLevel;

  private AdapterLessonAllFunBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAllFunFirstLevel,
      @NonNull TextView tvAllFunFirstLevel) {
    this.rootView = rootView;
    this.recyclerViewAllFunFirstLevel = recyclerViewAllFunFirstLevel;
    this.tvAllFunFirstLevel = tvAllFunFirstLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLessonAllFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLessonAllFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the returned view is the inflated root itself, which is what bind needs;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.adapter_lesson_all_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLessonAllFunBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run recyclerViewAllFunFirstLevel first, then tvAllFunFirstLevel. If both are
    // missing, only the RecyclerView's id is reported, because the first break ends the block.
    missingId: {
      id = R.id.recyclerViewAllFunFirstLevel;
      RecyclerView recyclerViewAllFunFirstLevel = rootView.findViewById(id);
      if (recyclerViewAllFunFirstLevel == null) {
        break missingId;
      }

      id = R.id.tvAllFunFirstLevel;
      TextView tvAllFunFirstLevel = rootView.findViewById(id);
      if (tvAllFunFirstLevel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when both
      // children were found.
      return new AdapterLessonAllFunBinding((LinearLayout) rootView, recyclerViewAllFunFirstLevel,
          tvAllFunFirstLevel);
    }
    // getResourceName gives the full package:id/entry form, so the message reads like "Missing
    // required view with ID: …:id/tvAllFunFirstLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
