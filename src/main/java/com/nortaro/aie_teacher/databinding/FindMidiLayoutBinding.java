/*
 * Wraps the inflated find_midi_layout resource, whose root is a LinearLayout containing a ListView
 * with id find_midi_listview. Both inflate overloads lead to bind, which does the single
 * findViewById lookup and passes the result to the private constructor, so every instance holds
 * non-null references that are already resolved.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FindMidiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView findMidiListview;

  private FindMidiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView findMidiListview) {
    this.rootView = rootView;
    this.findMidiListview = findMidiListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMidiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMidiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.find_midi_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMidiLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.find_midi_listview;
      ListView findMidiListview = rootView.findViewById(id);
      if (findMidiListview == null) {
        break missingId;
      }

      return new FindMidiLayoutBinding((LinearLayout) rootView, findMidiListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
