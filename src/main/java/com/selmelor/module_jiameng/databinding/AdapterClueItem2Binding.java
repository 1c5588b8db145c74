package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * A view binding class for the resource {@code adapter_clue_item_2.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class AdapterClueItem2Binding implements ViewBinding {
  /**
   * Root is a CardView; bind casts the given view to it, so bind must receive this layout's root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorPhone;

  private AdapterClueItem2Binding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvClueName, @NonNull TextView tvOperatorName,
      @NonNull TextView tvOperatorPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvClueName = tvClueName;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorPhone = tvOperatorPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the card's layout_* attributes are not applied. For list rows, the parent
   * overload keeps them.
   */
  @NonNull
  public static AdapterClueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the card, not parent. Params still come from
    // parent when it is non-null.
    View root = inflater.inflate(R.layout.adapter_clue_item_2, parent, false);
    // Requires a non-null parent when true, or NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClueItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups run in field order, and the first miss is reported. Adding a view to the layout
    // means adding its check here as well as a constructor argument.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvClueName;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvOperatorPhone;
      TextView tvOperatorPhone = rootView.findViewById(id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a CardView.
      return new AdapterClueItem2Binding((CardView) rootView, ivSelect, tvClueName, tvOperatorName,
          tvOperatorPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
