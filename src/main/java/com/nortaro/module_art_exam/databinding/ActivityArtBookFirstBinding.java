/*
 * Binds the views of the activity_art_book_first layout to typed fields. Both inflate methods
 * build the view tree from that layout and hand it to bind, which looks up eight child views by
 * ID. The binding is built only when all eight are found. The first absent ID stops the lookup and
 * throws NullPointerException naming that ID's resource.
 */
package com.nortaro.module_art_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_art_exam.R;

public final class ActivityArtBookFirstBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvFolderFile;

  @NonNull
  public final TextView tvTitle;

  private ActivityArtBookFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvFolder, @NonNull RecyclerView rvFolderFile,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.refresh = refresh;
    this.rvCategory = rvCategory;
    this.rvFolder = rvFolder;
    this.rvFolderFile = rvFolderFile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityArtBookFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtBookFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is always left to the lines
    // below. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_art_book_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtBookFirstBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labelled block
    // it names exactly the view that was missing.
    int id;
    // Each null lookup exits this block early. Reaching its end means all eight views exist and
    // the constructor can run.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFolder;
      RecyclerView rvFolder = rootView.findViewById(id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rvFolderFile;
      RecyclerView rvFolderFile = rootView.findViewById(id);
      if (rvFolderFile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ActivityArtBookFirstBinding((ConstraintLayout) rootView, imageBack, ivSearch,
          llTitle, refresh, rvCategory, rvFolder, rvFolderFile, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points at a
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
