/*
 * Binds the title_search_2 layout, a LinearLayout root containing an EditText, an ImageView and a
 * second LinearLayout. inflate builds the tree, and bind finds the three children by id while
 * reusing the root itself as llSearch2. bind throws with the resource name of the first child it
 * cannot find.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class TitleSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivShaixuan;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llShaixuan;

  private TitleSearch2Binding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivShaixuan, @NonNull LinearLayout llSearch2,
      @NonNull LinearLayout llShaixuan) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivShaixuan = ivShaixuan;
    this.llSearch2 = llSearch2;
    this.llShaixuan = llShaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.title_search_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSearch2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivShaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never trigger the error; id still holds
      // ivShaixuan's id here, but no break follows until the next lookup resets it.
      LinearLayout llSearch2 = (LinearLayout) rootView;

      id = R.id.llShaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      // Only reached when etSearch, ivShaixuan and llShaixuan were all found.
      return new TitleSearch2Binding((LinearLayout) rootView, etSearch, ivShaixuan, llSearch2,
          llShaixuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
