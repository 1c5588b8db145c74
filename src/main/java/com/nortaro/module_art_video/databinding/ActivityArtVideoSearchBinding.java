/*
 * Binds the art video search layout. The search field, the close button, the title bar and the
 * result list are looked up by id and kept in public final fields together with the LinearLayout
 * root. inflate creates the tree and delegates to bind, which rejects a layout missing any of the
 * four views with a NullPointerException.
 */
package com.nortaro.module_art_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_art_video.R;

/**
 * View binding for activity_art_video_search: title bar, search field and the result grid; all required.
 */
public final class ActivityArtVideoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityArtVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContent, @NonNull ImageView ivFinish, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivFinish = ivFinish;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut, the same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; addView attaches it
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_art_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtVideoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etSearchContent, ivFinish, llTitle, recyclerView; the first absent view
    // breaks out with id still set to it.
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityArtVideoSearchBinding((LinearLayout) rootView, etSearchContent, ivFinish, llTitle, recyclerView);
    }
    // Resolves the missing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
