/*
 * Turns the adapter_contact_item layout into a holder of typed views. The holder's root is a
 * LinearLayout, and it holds one ImageView and two TextViews. Both inflate overloads end in bind,
 * which can also be called alone on a root the caller has already inflated. Each field is set once
 * in the private constructor, so a holder always refers to the views found when it was built.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactGender;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTelephone;

  private AdapterContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactGender, @NonNull TextView tvContactName,
      @NonNull TextView tvContactTelephone) {
    this.rootView = rootView;
    this.ivContactGender = ivContactGender;
    this.tvContactName = tvContactName;
    this.tvContactTelephone = tvContactTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's XML layout attributes into layout
    // params. The caller must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than the parent. The root
    // must be a LinearLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.adapter_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivContactGender;
      // findViewById checks the root itself and then its descendants, and returns the first view
      // with a matching id.
      ImageView ivContactGender = (ImageView) rootView.findViewById(id);
      if (ivContactGender == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactTelephone;
      TextView tvContactTelephone = (TextView) rootView.findViewById(id);
      if (tvContactTelephone == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null.
      return new AdapterContactItemBinding((LinearLayout) rootView, ivContactGender, tvContactName,
          tvContactTelephone);
    }
    // id holds whichever lookup failed last. If only tvContactTelephone is absent, the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
