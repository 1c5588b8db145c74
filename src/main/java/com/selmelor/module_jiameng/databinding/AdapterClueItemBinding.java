/*
 * Holds references to seven child views of a layout whose root is a CardView, so callers can reach
 * them without repeated lookups. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each child by id in field order and either throws on the first one absent or passes all
 * of them to the private constructor, so an instance never holds a partial set.
 */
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
 * A view binding class for the resource {@code adapter_clue_item.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class AdapterClueItemBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView after all the lookups, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorPhone;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvResponsibleName;

  /**
   * Private and called only from bind, which has already checked every argument for null.
   */
  private AdapterClueItemBinding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTelephone, @NonNull TextView tvClueName,
      @NonNull TextView tvOperatorName, @NonNull TextView tvOperatorPhone,
      @NonNull TextView tvRecycle, @NonNull TextView tvResponsibleName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTelephone = ivTelephone;
    this.tvClueName = tvClueName;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorPhone = tvOperatorPhone;
    this.tvRecycle = tvRecycle;
    this.tvResponsibleName = tvResponsibleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // attachToRoot stays false so the root, not the parent, is returned, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.adapter_clue_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClueItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // If ivTelephone and tvRecycle are both absent, id is R.id.ivTelephone at the break, since it
    // is checked earlier, and only that one is named.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTelephone;
      ImageView ivTelephone = rootView.findViewById(id);
      if (ivTelephone == null) {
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

      id = R.id.tvRecycle;
      TextView tvRecycle = rootView.findViewById(id);
      if (tvRecycle == null) {
        break missingId;
      }

      id = R.id.tvResponsibleName;
      TextView tvResponsibleName = rootView.findViewById(id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      return new AdapterClueItemBinding((CardView) rootView, ivSelect, ivTelephone, tvClueName,
          tvOperatorName, tvOperatorPhone, tvRecycle, tvResponsibleName);
    }
    // Converts the numeric id to its package:type/entry name so the exception says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
