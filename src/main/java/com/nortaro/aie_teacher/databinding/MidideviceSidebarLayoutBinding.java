/*
 * Binds a sidebar layout whose views are inflated straight into a caller-supplied parent. There is
 * no detached inflate variant, and the binding's root is that parent itself. bind finds a
 * SwitchPreference and a title TextView by id anywhere under the view it is given, throwing on the
 * first that is absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.SwitchPreference;

public final class MidideviceSidebarLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchPreference menuIsresponseDevice;

  @NonNull
  public final TextView sidebarTitle;

  private MidideviceSidebarLayoutBinding(@NonNull View rootView,
      @NonNull SwitchPreference menuIsresponseDevice, @NonNull TextView sidebarTitle) {
    this.rootView = rootView;
    this.menuIsresponseDevice = menuIsresponseDevice;
    this.sidebarTitle = sidebarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MidideviceSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with a message naming the parameter before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored,
    // and bind searches from parent, where those views now sit.
    inflater.inflate(R.layout.mididevice_sidebar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MidideviceSidebarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_isresponse_device;
      SwitchPreference menuIsresponseDevice = rootView.findViewById(id);
      if (menuIsresponseDevice == null) {
        break missingId;
      }

      id = R.id.sidebar_title;
      TextView sidebarTitle = rootView.findViewById(id);
      if (sidebarTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast: any View type is accepted as root.
      return new MidideviceSidebarLayoutBinding(rootView, menuIsresponseDevice, sidebarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
