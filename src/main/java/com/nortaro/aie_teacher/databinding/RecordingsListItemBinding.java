/*
 * Binds one recordings_list_item row: a RelativeLayout root with a file icon, a check image, menu,
 * ringtone and share ImageViews, and a title TextView. inflate creates the row and passes its root
 * to bind. bind resolves six child views by id, stops with an exception at the first missing one,
 * and exposes them as final fields. The root appears twice, as getRoot() and as rlFileItem.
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

public final class RecordingsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView ringtoneBtn;

  /**
   * Same object as rootView; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout rlFileItem;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title;

  private RecordingsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIcon,
      @NonNull ImageView imgCheck, @NonNull ImageView menuBtn, @NonNull ImageView ringtoneBtn,
      @NonNull RelativeLayout rlFileItem, @NonNull ImageView shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.imgCheck = imgCheck;
    this.menuBtn = menuBtn;
    this.ringtoneBtn = ringtoneBtn;
    this.rlFileItem = rlFileItem;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recordings_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.ringtone_btn;
      ImageView ringtoneBtn = rootView.findViewById(id);
      if (ringtoneBtn == null) {
        break missingId;
      }

      // No lookup here: the row layout is the root itself, so it is cast directly. This step
      // cannot reach the missing-view branch; a root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout rlFileItem = (RelativeLayout) rootView;

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rlFileItem, so both refer
      // to the same view.
      return new RecordingsListItemBinding((RelativeLayout) rootView, fileIcon, imgCheck, menuBtn,
          ringtoneBtn, rlFileItem, shareBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
