/*
 * Binds the activity_buke_class layout: a LinearLayout root with two ViewStub placeholders, an
 * EditText, a LinearLayout, an ImageView, a RecyclerView and two TextViews. inflate creates the
 * tree from the layout resource and immediately binds it, while bind alone wraps an existing tree.
 * Either way the result holds final references to all eight children, or an exception is thrown
 * and no result is produced.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityBukeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final EditText evTitle;

  @NonNull
  public final LinearLayout flBaseTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, so a caller can rely on none of the eight fields being null.
   */
  private ActivityBukeClassBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull EditText evTitle,
      @NonNull LinearLayout flBaseTitle, @NonNull ImageView imageBack,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.evTitle = evTitle;
    this.flBaseTitle = flBaseTitle;
    this.imageBack = imageBack;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBukeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new tree is left detached for the caller
    // to install, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBukeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; because attachToRoot is false, the inflater
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_buke_class, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBukeClassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the earliest missing child in the
    // order badNetworkView, evTitle, flBaseTitle, imageBack, noContentView, recyclerView,
    // tvSearch, tvSubmit.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.evTitle;
      EditText evTitle = rootView.findViewById(id);
      if (evTitle == null) {
        break missingId;
      }

      id = R.id.flBaseTitle;
      LinearLayout flBaseTitle = rootView.findViewById(id);
      if (flBaseTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityBukeClassBinding((LinearLayout) rootView, badNetworkView, evTitle,
          flBaseTitle, imageBack, noContentView, recyclerView, tvSearch, tvSubmit);
    }
    // The numeric id becomes a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
