/*
 * Binds the activity_create_file_select layout, whose root is a LinearLayout, to six typed views:
 * a FrameLayout container, an image view, a ViewStub, a file RecyclerView and two text views.
 * inflate builds the tree and passes its root to bind. bind resolves the views by ID in a fixed
 * order and either constructs the binding with all of them or throws, naming the first ID it did
 * not find.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateFileSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot returns it with that type and
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFinishAndSetting;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Kept as the stub object. After the stub inflates and leaves the hierarchy, this reference
   * still points at the stub, not at its inflated content.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFinishAndSetting, @NonNull ImageView ivFinish,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewFile,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFinishAndSetting = flFinishAndSetting;
    this.ivFinish = ivFinish;
    this.noContentView = noContentView;
    this.recyclerViewFile = recyclerViewFile;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFileSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id holding the missing view's ID. For example, if
    // recyclerViewFile is absent, tvSure and tvTitle are not searched and the message names
    // recyclerViewFile.
    missingId: {
      id = R.id.flFinishAndSetting;
      FrameLayout flFinishAndSetting = rootView.findViewById(id);
      if (flFinishAndSetting == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFile;
      RecyclerView recyclerViewFile = rootView.findViewById(id);
      if (recyclerViewFile == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout, even after all six
      // views were found.
      return new ActivityCreateFileSelectBinding((LinearLayout) rootView, flFinishAndSetting,
          ivFinish, noContentView, recyclerViewFile, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
