/*
 * Holds typed references to the eight views of chords_library_layout under a LinearLayout root.
 * Among them are a ListView, a GridView, a ScrollView and a ShowChordsView. inflate builds the
 * tree from the resource and passes it to bind, which finds each child by id in a fixed order and
 * only then calls the private constructor. A layout lacking any of these ids makes bind throw, so
 * a returned binding has every field set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.ShowChordsView;

public final class ChordsLibraryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseChordsLayout;

  @NonNull
  public final ListView childChordsListView;

  @NonNull
  public final TextView currentShowChordsName;

  @NonNull
  public final LinearLayout selectAreaLayout;

  @NonNull
  public final GridView selectedChordsList;

  @NonNull
  public final LinearLayout showAreaLayout;

  @NonNull
  public final ScrollView showChordScrollView;

  /**
   * Typed as ShowChordsView, so the view with id show_chords_view must be of that class. bind
   * assigns the findViewById result to this type, and any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ShowChordsView showChordsView;

  private ChordsLibraryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseChordsLayout, @NonNull ListView childChordsListView,
      @NonNull TextView currentShowChordsName, @NonNull LinearLayout selectAreaLayout,
      @NonNull GridView selectedChordsList, @NonNull LinearLayout showAreaLayout,
      @NonNull ScrollView showChordScrollView, @NonNull ShowChordsView showChordsView) {
    this.rootView = rootView;
    this.baseChordsLayout = baseChordsLayout;
    this.childChordsListView = childChordsListView;
    this.currentShowChordsName = currentShowChordsName;
    this.selectAreaLayout = selectAreaLayout;
    this.selectedChordsList = selectedChordsList;
    this.showAreaLayout = showAreaLayout;
    this.showChordScrollView = showChordScrollView;
    this.showChordsView = showChordsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChordsLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned tree stays detached even though parent was supplied;
   * parent only shapes the root's layout params. With it true, parent must be non-null.
   */
  @NonNull
  public static ChordsLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chords_library_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChordsLibraryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in the listed order. For example, a miss at selected_chords_list, the fifth
    // lookup, leaves the last three unchecked and reports that id alone.
    missingId: {
      id = R.id.base_chords_layout;
      LinearLayout baseChordsLayout = rootView.findViewById(id);
      if (baseChordsLayout == null) {
        break missingId;
      }

      id = R.id.child_chords_listView;
      ListView childChordsListView = rootView.findViewById(id);
      if (childChordsListView == null) {
        break missingId;
      }

      id = R.id.current_show_chords_name;
      TextView currentShowChordsName = rootView.findViewById(id);
      if (currentShowChordsName == null) {
        break missingId;
      }

      id = R.id.select_area_layout;
      LinearLayout selectAreaLayout = rootView.findViewById(id);
      if (selectAreaLayout == null) {
        break missingId;
      }

      id = R.id.selected_chords_list;
      GridView selectedChordsList = rootView.findViewById(id);
      if (selectedChordsList == null) {
        break missingId;
      }

      id = R.id.show_area_layout;
      LinearLayout showAreaLayout = rootView.findViewById(id);
      if (showAreaLayout == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case. The lookup depends on that exact
      // spelling.
      id = R.id.showChordScrollView;
      ScrollView showChordScrollView = rootView.findViewById(id);
      if (showChordScrollView == null) {
        break missingId;
      }

      id = R.id.show_chords_view;
      ShowChordsView showChordsView = rootView.findViewById(id);
      if (showChordsView == null) {
        break missingId;
      }

      return new ChordsLibraryLayoutBinding((LinearLayout) rootView, baseChordsLayout,
          childChordsListView, currentShowChordsName, selectAreaLayout, selectedChordsList,
          showAreaLayout, showChordScrollView, showChordsView);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
