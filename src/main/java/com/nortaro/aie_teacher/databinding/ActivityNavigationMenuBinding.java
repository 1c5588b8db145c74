/*
 * Holds the views of the activity_navigation_menu layout: the RelativeLayout root plus a
 * LinearLayout, an ImageButton and a GalleryFlow found by id. Inflating goes through bind, which
 * resolves the three ids in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.GalleryFlow;

public final class ActivityNavigationMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout navBtList;

  @NonNull
  public final ImageButton navSetBt;

  @NonNull
  public final GalleryFlow navigationGallery;

  private ActivityNavigationMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout navBtList, @NonNull ImageButton navSetBt,
      @NonNull GalleryFlow navigationGallery) {
    this.rootView = rootView;
    this.navBtList = navBtList;
    this.navSetBt = navSetBt;
    this.navigationGallery = navigationGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked for,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if both nav_bt_list and navigation_gallery are missing, only
      // nav_bt_list is reported.
      id = R.id.nav_bt_list;
      LinearLayout navBtList = rootView.findViewById(id);
      if (navBtList == null) {
        break missingId;
      }

      id = R.id.nav_set_bt;
      ImageButton navSetBt = rootView.findViewById(id);
      if (navSetBt == null) {
        break missingId;
      }

      id = R.id.navigation_gallery;
      GalleryFlow navigationGallery = rootView.findViewById(id);
      if (navigationGallery == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityNavigationMenuBinding((RelativeLayout) rootView, navBtList, navSetBt,
          navigationGallery);
    }
    // Here id still holds the last id tried. For example, if nav_set_bt is missing, id equals
    // R.id.nav_set_bt, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
