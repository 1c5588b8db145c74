/*
 * Binds the pop_youhui_quan layout, a LinearLayout root around the rvYouhuiQuan RecyclerView. Both
 * inflate paths inflate the tree, optionally add it to parent, then call bind. bind finds the
 * RecyclerView and either wraps both views or throws a NullPointerException naming the missing id.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class PopYouhuiQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvYouhuiQuan;

  private PopYouhuiQuanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvYouhuiQuan) {
    this.rootView = rootView;
    this.rvYouhuiQuan = rvYouhuiQuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYouhuiQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYouhuiQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_youhui_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already sit in parent at this point, so a failed bind still leaves it attached.
    return bind(root);
  }

  @NonNull
  public static PopYouhuiQuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      RecyclerView rvYouhuiQuan = rootView.findViewById(R.id.rvYouhuiQuan);
      if (rvYouhuiQuan == null) {
        // Assigning id here rather than before the lookup still gives a definite value, since this
        // is the only break.
        id = R.id.rvYouhuiQuan;
        break missingId;
      }
      // getRoot later returns this same cast root, so it must be a LinearLayout.
      return new PopYouhuiQuanBinding((LinearLayout) rootView, rvYouhuiQuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
