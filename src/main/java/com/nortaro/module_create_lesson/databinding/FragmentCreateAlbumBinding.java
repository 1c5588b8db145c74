/*
 * Binds the album screen layout fragment_create_album: a LinearLayout root holding two ViewStubs,
 * a ConstraintLayout, an ImageView and a RecyclerView. inflate builds the tree, and bind resolves
 * the five children in declaration order, creating the binding only when all are found. Any
 * missing child raises NullPointerException naming its id. badNetworkImage and noContentView are
 * held as ViewStub references, and a ViewStub is removed from the tree when inflated. After that,
 * those fields point at a detached stub.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

/**
 * A {@link ViewBinding} implementation for fragment_create_album.xml layout.
 */
public final class FragmentCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub, not its inflated content; ViewStub.inflate may be called once, and a second
   * call throws IllegalStateException because the stub has no parent.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ConstraintLayout clCreateNew;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  private FragmentCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ConstraintLayout clCreateNew,
      @NonNull ImageView ivAlbumIcon, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerViewAlbum) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.clCreateNew = clCreateNew;
    this.ivAlbumIcon = ivAlbumIcon;
    this.noContentView = noContentView;
    this.recyclerViewAlbum = recyclerViewAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the LinearLayout that bind casts;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups go in field order, so if both stubs are absent the message names badNetworkImage.
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.clCreateNew;
      ConstraintLayout clCreateNew = rootView.findViewById(id);
      if (clCreateNew == null) {
        break missingId;
      }

      id = R.id.ivAlbumIcon;
      ImageView ivAlbumIcon = rootView.findViewById(id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbum;
      RecyclerView recyclerViewAlbum = rootView.findViewById(id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the top of fragment_create_album; any other root type
      // throws ClassCastException.
      return new FragmentCreateAlbumBinding((LinearLayout) rootView, badNetworkImage, clCreateNew,
          ivAlbumIcon, noContentView, recyclerViewAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
