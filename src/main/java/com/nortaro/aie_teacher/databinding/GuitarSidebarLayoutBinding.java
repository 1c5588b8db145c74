/*
 * Binds nine views of guitar_sidebar_layout after adding them to a caller-supplied parent: five
 * TextPreference items, three SwitchPreference items and a title TextView. Inflation always
 * attaches the content to the parent, and bind then searches the parent itself. So the binding's
 * root is that parent, typed as a plain View. bind accepts any view, checks for all nine children
 * by id in a fixed order, and throws with the name of the first one it cannot find.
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
import com.nortaro.aie_teacher.guitar.perfectguitar.ui.TextPreference;

public final class GuitarSidebarLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller passed to inflate, or whatever
   * view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextPreference menuInstrument;

  @NonNull
  public final SwitchPreference menuIsPitchBend;

  @NonNull
  public final SwitchPreference menuIsShowPress;

  @NonNull
  public final SwitchPreference menuMetronome;

  @NonNull
  public final TextPreference menuRecordList;

  @NonNull
  public final TextPreference menuRecordSampleList;

  @NonNull
  public final TextPreference menuRecordSound;

  @NonNull
  public final TextPreference menuSelectChord;

  @NonNull
  public final TextView sidebarTitle;

  /**
   * Five TextPreference and three SwitchPreference parameters sit side by side. A reordering here
   * that is not mirrored in the call in bind would compile and silently bind the wrong menu items.
   */
  private GuitarSidebarLayoutBinding(@NonNull View rootView,
      @NonNull TextPreference menuInstrument, @NonNull SwitchPreference menuIsPitchBend,
      @NonNull SwitchPreference menuIsShowPress, @NonNull SwitchPreference menuMetronome,
      @NonNull TextPreference menuRecordList, @NonNull TextPreference menuRecordSampleList,
      @NonNull TextPreference menuRecordSound, @NonNull TextPreference menuSelectChord,
      @NonNull TextView sidebarTitle) {
    this.rootView = rootView;
    this.menuInstrument = menuInstrument;
    this.menuIsPitchBend = menuIsPitchBend;
    this.menuIsShowPress = menuIsShowPress;
    this.menuMetronome = menuMetronome;
    this.menuRecordList = menuRecordList;
    this.menuRecordSampleList = menuRecordSampleList;
    this.menuRecordSound = menuRecordSound;
    this.menuSelectChord = menuSelectChord;
    this.sidebarTitle = sidebarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuitarSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout's views are inflated into it, and it is the view bind
    // searches. That is also why there is no one-argument overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent and returns parent,
    // so its result is not needed.
    inflater.inflate(R.layout.guitar_sidebar_layout, parent);
    // bind searches the whole parent. If the parent already contains another view with one of
    // these ids, for example from an earlier inflation, findViewById may return that view instead
    // of the new one.
    return bind(parent);
  }

  @NonNull
  public static GuitarSidebarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_instrument;
      TextPreference menuInstrument = rootView.findViewById(id);
      if (menuInstrument == null) {
        break missingId;
      }

      id = R.id.menu_is_pitch_bend;
      SwitchPreference menuIsPitchBend = rootView.findViewById(id);
      if (menuIsPitchBend == null) {
        break missingId;
      }

      id = R.id.menu_is_show_press;
      SwitchPreference menuIsShowPress = rootView.findViewById(id);
      if (menuIsShowPress == null) {
        break missingId;
      }

      id = R.id.menu_metronome;
      SwitchPreference menuMetronome = rootView.findViewById(id);
      if (menuMetronome == null) {
        break missingId;
      }

      id = R.id.menu_record_list;
      TextPreference menuRecordList = rootView.findViewById(id);
      if (menuRecordList == null) {
        break missingId;
      }

      id = R.id.menu_record_sample_list;
      TextPreference menuRecordSampleList = rootView.findViewById(id);
      if (menuRecordSampleList == null) {
        break missingId;
      }

      id = R.id.menu_record_sound;
      TextPreference menuRecordSound = rootView.findViewById(id);
      if (menuRecordSound == null) {
        break missingId;
      }

      id = R.id.menu_select_chord;
      TextPreference menuSelectChord = rootView.findViewById(id);
      if (menuSelectChord == null) {
        break missingId;
      }

      id = R.id.sidebar_title;
      TextView sidebarTitle = rootView.findViewById(id);
      if (sidebarTitle == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new GuitarSidebarLayoutBinding(rootView, menuInstrument, menuIsPitchBend,
          menuIsShowPress, menuMetronome, menuRecordList, menuRecordSampleList, menuRecordSound,
          menuSelectChord, sidebarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
