/*
 * Wraps the views of the midi_device_detail_layout layout in one object. inflate builds the view
 * tree and hands its root to bind. bind looks up eight TextViews by id and passes them, with the
 * root cast to ScrollView, to the private constructor. Every public field therefore holds a view
 * found under the root at bind time, and getRoot returns that root. Callers either inflate a fresh
 * tree or call bind on a tree they already have; in both cases a missing id makes bind throw
 * instead of returning a partly filled binding.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class MidiDeviceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields come in pairs: each name has a partner with a trailing V, and each partner is bound
   * from its own separate id.
   */
  @NonNull
  public final TextView deviceDescription;

  @NonNull
  public final TextView deviceDescriptionV;

  @NonNull
  public final TextView deviceManufacturer;

  @NonNull
  public final TextView deviceManufacturerV;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameV;

  @NonNull
  public final TextView deviceVersion;

  @NonNull
  public final TextView deviceVersionV;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup succeeded.
   */
  private MidiDeviceDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView deviceDescription, @NonNull TextView deviceDescriptionV,
      @NonNull TextView deviceManufacturer, @NonNull TextView deviceManufacturerV,
      @NonNull TextView deviceName, @NonNull TextView deviceNameV,
      @NonNull TextView deviceVersion, @NonNull TextView deviceVersionV) {
    this.rootView = rootView;
    this.deviceDescription = deviceDescription;
    this.deviceDescriptionV = deviceDescriptionV;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceManufacturerV = deviceManufacturerV;
    this.deviceName = deviceName;
    this.deviceNameV = deviceNameV;
    this.deviceVersion = deviceVersion;
    this.deviceVersionV = deviceVersionV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MidiDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidiDeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. With true, the inflater would return parent, and bind would receive
    // the wrong view; attaching is done separately below instead.
    View root = inflater.inflate(R.layout.midi_device_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidiDeviceDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block. Each step sets id before searching, so a break leaves id naming the absent
    // view. Reaching the return skips the throw below.
    missingId: {
      id = R.id.device_description;
      TextView deviceDescription = rootView.findViewById(id);
      if (deviceDescription == null) {
        break missingId;
      }

      id = R.id.device_description_v;
      TextView deviceDescriptionV = rootView.findViewById(id);
      if (deviceDescriptionV == null) {
        break missingId;
      }

      id = R.id.device_manufacturer;
      TextView deviceManufacturer = rootView.findViewById(id);
      if (deviceManufacturer == null) {
        break missingId;
      }

      id = R.id.device_manufacturer_v;
      TextView deviceManufacturerV = rootView.findViewById(id);
      if (deviceManufacturerV == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_v;
      TextView deviceNameV = rootView.findViewById(id);
      if (deviceNameV == null) {
        break missingId;
      }

      id = R.id.device_version;
      TextView deviceVersion = rootView.findViewById(id);
      if (deviceVersion == null) {
        break missingId;
      }

      id = R.id.device_version_v;
      TextView deviceVersionV = rootView.findViewById(id);
      if (deviceVersionV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new MidiDeviceDetailLayoutBinding((ScrollView) rootView, deviceDescription,
          deviceDescriptionV, deviceManufacturer, deviceManufacturerV, deviceName, deviceNameV,
          deviceVersion, deviceVersionV);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing
    // device_version gives a message ending in id/device_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
