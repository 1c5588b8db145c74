/*
 * Wraps the item_muisc_catloge layout and exposes a name TextView and the root RelativeLayout,
 * which doubles as rvItem. bind needs only one lookup, tv_name. When tv_name is missing, the
 * exception message carries its resource name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

/**
 * item_muisc_catloge
 */
public final class ItemMuiscCatlogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout rvItem;

  @NonNull
  public final TextView tvName;

  private ItemMuiscCatlogeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuiscCatlogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuiscCatlogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. An attachToParent of true attaches via addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_muisc_catloge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuiscCatlogeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_name is checked.
      RelativeLayout rvItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMuiscCatlogeBinding((RelativeLayout) rootView, rvItem, tvName);
    }
    // Only reachable after the tv_name lookup breaks out, so id here is always tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
