/*
 * Binds the rename_content layout, a LinearLayout root with one EditText, inputArea. inflate
 * creates the views and passes the root to bind. bind finds the EditText by id and fails with a
 * NullPointerException naming input_area if it is not there.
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

public final class RenameContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputArea;

  private RenameContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputArea) {
    this.rootView = rootView;
    this.inputArea = inputArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. parent, when non-null, only lends layout params,
    // and the addView call below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.rename_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.input_area;
      EditText inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      // The EditText is held directly, so callers read and set its text through this field.
      return new RenameContentBinding((LinearLayout) rootView, inputArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
