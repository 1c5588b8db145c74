/*
 * Wraps the two-child album item layout, a thumbnail image and a title text, in an immutable
 * holder. inflate builds the tree detached and hands it to bind. bind finds both children by id
 * and returns the holder, or throws, naming whichever child was absent first.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class AdapterCreateAlbumSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumThumb;

  @NonNull
  public final TextView tvAlbumSecondTitle;

  private AdapterCreateAlbumSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbumThumb, @NonNull TextView tvAlbumSecondTitle) {
    this.rootView = rootView;
    this.ivAlbumThumb = ivAlbumThumb;
    this.tvAlbumSecondTitle = tvAlbumSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateAlbumSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateAlbumSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater derive layout parameters
    // from it; a null parent gives none.
    View root = inflater.inflate(R.layout.adapter_create_album_second, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateAlbumSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAlbumThumb;
      // The lookup covers the root and every descendant, and returns null rather than throwing
      // when the id is absent.
      ImageView ivAlbumThumb = rootView.findViewById(id);
      if (ivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.tvAlbumSecondTitle;
      TextView tvAlbumSecondTitle = rootView.findViewById(id);
      if (tvAlbumSecondTitle == null) {
        break missingId;
      }

      return new AdapterCreateAlbumSecondBinding((LinearLayout) rootView, ivAlbumThumb,
          tvAlbumSecondTitle);
    }
    // id holds whichever lookup last failed: R.id.ivAlbumThumb if the thumbnail is absent,
    // otherwise R.id.tvAlbumSecondTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
