/*
 * Typed holder for the chords_item_view layout: a LinearLayout root with an ImageView and a
 * TextView found by id. Both inflate overloads inflate the resource and hand the root to bind.
 * bind throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has both fields set.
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

public final class ChordsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addChordsBt;

  @NonNull
  public final TextView chordsNameText;

  private ChordsItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addChordsBt,
      @NonNull TextView chordsNameText) {
    this.rootView = rootView;
    this.addChordsBt = addChordsBt;
    this.chordsNameText = chordsNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChordsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChordsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching is done below with addView,
    // so the returned root is the item and not the parent.
    View root = inflater.inflate(R.layout.chords_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChordsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is add_chords_bt, then chords_name_text. If both are absent, only add_chords_bt
    // is reported, because the break happens at the first miss.
    missingId: {
      id = R.id.add_chords_bt;
      ImageView addChordsBt = rootView.findViewById(id);
      if (addChordsBt == null) {
        break missingId;
      }

      id = R.id.chords_name_text;
      TextView chordsNameText = rootView.findViewById(id);
      if (chordsNameText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChordsItemViewBinding((LinearLayout) rootView, addChordsBt, chordsNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
