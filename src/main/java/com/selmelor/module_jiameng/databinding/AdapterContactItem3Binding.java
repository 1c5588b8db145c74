/*
 * Turns the adapter_contact_item_3 layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind looks up one ImageView and three TextViews by id
 * and stores them, with the root, in final fields. The holder never has a null view: if any lookup
 * fails, bind throws instead of returning.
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

public final class AdapterContactItem3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  private AdapterContactItem3Binding(@NonNull CardView rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvClientName, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvClientName = tvClientName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's XML layout attributes into
    // layout params. attachToRoot stays false so the call returns the inflated root and not the
    // parent, and bind can cast that root to CardView.
    View root = inflater.inflate(R.layout.adapter_contact_item_3, parent, false);
    if (attachToParent) {
      // The root is attached here instead of by the inflater. A true flag with a null parent fails
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = (TextView) rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = (TextView) rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the
      // layout's top element is not a CardView.
      return new AdapterContactItem3Binding((CardView) rootView, ivSelect, tvClientName,
          tvContactName, tvContactPhone);
    }
    // For example, if ivSelect and tvClientName are found but tvContactName is not, id still holds
    // R.id.tvContactName. The message then shows that view's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
