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
 * A view binding class for the resource {@code adapter_contact_item_2.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class AdapterContactItem2Binding implements ViewBinding {
  /**
   * Root is a CardView; bind casts whatever it is given to this type.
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
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Private; only bind creates instances, after confirming all five child views exist.
   */
  private AdapterContactItem2Binding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTelephone, @NonNull TextView tvClueName,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTelephone = ivTelephone;
    this.tvClueName = tvClueName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the card rather than parent. Parent, if given, only sets
    // the card's layout params.
    View root = inflater.inflate(R.layout.adapter_contact_item_2, parent, false);
    // Requires a non-null parent when true, or NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups follow field order, and the first missing view ends the search and is named in the
    // exception.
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

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a CardView.
      return new AdapterContactItem2Binding((CardView) rootView, ivSelect, ivTelephone, tvClueName,
          tvContactName, tvContactPhone);
    }
    // Only reached by a break; id is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
