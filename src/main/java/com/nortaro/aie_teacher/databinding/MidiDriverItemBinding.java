/*
 * Binds the midi_driver_item layout: a RelativeLayout root holding a group icon and a group name.
 * inflate always detaches the fresh tree first and optionally adds it to the parent, then bind
 * resolves both views by id, throwing a NullPointerException with the resource name of the first
 * one missing.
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

public final class MidiDriverItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceGroupIcon;

  @NonNull
  public final TextView deviceGroupName;

  private MidiDriverItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceGroupIcon, @NonNull TextView deviceGroupName) {
    this.rootView = rootView;
    this.deviceGroupIcon = deviceGroupIcon;
    this.deviceGroupName = deviceGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidiDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidiDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.midi_driver_item, parent, false);
    // A parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidiDriverItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The icon is checked before the name, so with both absent the error names device_group_icon.
    missingId: {
      id = R.id.device_group_icon;
      ImageView deviceGroupIcon = rootView.findViewById(id);
      if (deviceGroupIcon == null) {
        break missingId;
      }

      id = R.id.device_group_name;
      TextView deviceGroupName = rootView.findViewById(id);
      if (deviceGroupName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after both lookups succeed.
      return new MidiDriverItemBinding((RelativeLayout) rootView, deviceGroupIcon,
          deviceGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
