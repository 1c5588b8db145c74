/*
 * Binds the save_drum_tune_view layout, a LinearLayout root holding a single EditText,
 * tuneNameEdit. inflate builds the tree, and bind looks up the EditText by id. If it is missing,
 * bind throws a NullPointerException whose message carries the resource name of tune_name_edit.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class SaveDrumTuneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tuneNameEdit;

  private SaveDrumTuneViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tuneNameEdit) {
    this.rootView = rootView;
    this.tuneNameEdit = tuneNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDrumTuneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, so the returned root is
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDrumTuneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_drum_tune_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDrumTuneViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tune_name_edit;
      EditText tuneNameEdit = rootView.findViewById(id);
      if (tuneNameEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when the
      // EditText was found.
      return new SaveDrumTuneViewBinding((LinearLayout) rootView, tuneNameEdit);
    }
    // getResourceName resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
