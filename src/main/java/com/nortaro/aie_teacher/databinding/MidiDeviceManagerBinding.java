/*
 * Binds the midi_device_manager layout: a LinearLayout root, which is also exposed as
 * contentLayout, plus an icon and a menu button found by id. Both inflate overloads end in bind,
 * which casts the root and then checks the two ids in order.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class MidiDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a child view. bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton menu;

  private MidiDeviceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView icon, @NonNull ImageButton menu) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidiDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidiDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to the parent happens below when
    // requested.
    View root = inflater.inflate(R.layout.midi_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidiDeviceManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is no id lookup for contentLayout, so it can never trigger the missing-view error.
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before either id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only if icon was found. A missing menu is reported as R.id.menu.
      id = R.id.menu;
      ImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      return new MidiDeviceManagerBinding((LinearLayout) rootView, contentLayout, icon, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
