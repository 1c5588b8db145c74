/*
 * Connects the activity_create_column_image_edit layout, rooted in a LinearLayout, to an EditText,
 * an ImageView, a RecyclerView and a TextView. inflate builds the tree unattached and calls bind.
 * bind finds the four views in order and passes them to the private constructor, or throws naming
 * the first one missing.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateColumnImageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etColumnName;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvSave;

  private ActivityCreateColumnImageEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etColumnName, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etColumnName = etColumnName;
    this.ivFinish = ivFinish;
    this.recyclerViewImage = recyclerViewImage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateColumnImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateColumnImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_create_column_image_edit, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all four ids; a different root type fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityCreateColumnImageEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etColumnName;
      EditText etColumnName = rootView.findViewById(id);
      if (etColumnName == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      // If recyclerViewImage is absent after the two earlier lookups succeed, id stays
      // R.id.recyclerViewImage and tvSave is never looked up.
      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityCreateColumnImageEditBinding((LinearLayout) rootView, etColumnName,
          ivFinish, recyclerViewImage, tvSave);
    }
    // The message then ends in :id/recyclerViewImage, the entry part of the name getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
