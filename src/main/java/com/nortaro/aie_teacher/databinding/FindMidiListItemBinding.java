/*
 * Gives direct field access to the two children of the find_midi_list__item layout, an ImageView
 * and a TextView under a RelativeLayout root. bind resolves the icon first and the name second. At
 * the first miss it breaks out of the labeled block, so id still holds the lookup that failed.
 * inflate only creates the view tree and leaves all lookups to bind.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FindMidiListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filemanagerCategoryIcon;

  @NonNull
  public final TextView filemanagerCategoryName;

  private FindMidiListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filemanagerCategoryIcon, @NonNull TextView filemanagerCategoryName) {
    this.rootView = rootView;
    this.filemanagerCategoryIcon = filemanagerCategoryIcon;
    this.filemanagerCategoryName = filemanagerCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMidiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMidiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_midi_list__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMidiListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.filemanager_category_icon;
      ImageView filemanagerCategoryIcon = rootView.findViewById(id);
      if (filemanagerCategoryIcon == null) {
        break missingId;
      }

      id = R.id.filemanager_category_name;
      TextView filemanagerCategoryName = rootView.findViewById(id);
      // For example, with the icon present but the name absent, the block is left here with id
      // equal to R.id.filemanager_category_name, and getResourceName turns that into a
      // package:type/entry string for the message.
      if (filemanagerCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the given view is not a RelativeLayout.
      return new FindMidiListItemBinding((RelativeLayout) rootView, filemanagerCategoryIcon,
          filemanagerCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
