/*
 * Binds the custom_action_bar layout: a RelativeLayout root holding seven ImageViews, which are
 * found by id and stored in public final fields. inflate builds the tree and passes it to bind.
 * bind checks the ids one after another and returns a binding only when every one resolves;
 * otherwise it throws, naming the first absent id. The binding keeps no state beyond these
 * references.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icGuitars;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeatureRecord;

  @NonNull
  public final ImageView ivGuitarList;

  @NonNull
  public final ImageView ivMenuSetting;

  @NonNull
  public final ImageView ivModeSwitch;

  @NonNull
  public final ImageView metronome;

  /**
   * Private, so every instance comes from bind, which has already rejected null lookups.
   */
  private CustomActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icGuitars,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeatureRecord,
      @NonNull ImageView ivGuitarList, @NonNull ImageView ivMenuSetting,
      @NonNull ImageView ivModeSwitch, @NonNull ImageView metronome) {
    this.rootView = rootView;
    this.icGuitars = icGuitars;
    this.ivBack = ivBack;
    this.ivFeatureRecord = ivFeatureRecord;
    this.ivGuitarList = ivGuitarList;
    this.ivMenuSetting = ivMenuSetting;
    this.ivModeSwitch = ivModeSwitch;
    this.metronome = metronome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent there is no container to build layout
   * params from, and the caller must attach the returned root.
   */
  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block. For example, if only metronome, the last id, is
    // missing, all six earlier lookups succeed and the message names metronome.
    missingId: {
      id = R.id.ic_guitars;
      ImageView icGuitars = rootView.findViewById(id);
      if (icGuitars == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feature_record;
      ImageView ivFeatureRecord = rootView.findViewById(id);
      if (ivFeatureRecord == null) {
        break missingId;
      }

      id = R.id.iv_guitar_list;
      ImageView ivGuitarList = rootView.findViewById(id);
      if (ivGuitarList == null) {
        break missingId;
      }

      id = R.id.iv_menu_setting;
      ImageView ivMenuSetting = rootView.findViewById(id);
      if (ivMenuSetting == null) {
        break missingId;
      }

      id = R.id.iv_mode_switch;
      ImageView ivModeSwitch = rootView.findViewById(id);
      if (ivModeSwitch == null) {
        break missingId;
      }

      id = R.id.metronome;
      ImageView metronome = rootView.findViewById(id);
      if (metronome == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new CustomActionBarBinding((RelativeLayout) rootView, icGuitars, ivBack,
          ivFeatureRecord, ivGuitarList, ivMenuSetting, ivModeSwitch, metronome);
    }
    // Reached only through a break; id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
