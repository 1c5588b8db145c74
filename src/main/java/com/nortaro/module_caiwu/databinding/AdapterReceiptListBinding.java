/*
 * Binds the six child views of the adapter_receipt_list layout (one ImageView and five TextViews)
 * to final fields. Either inflate overload creates the layout and passes its root to bind. bind
 * resolves each id in turn and stops at the first one that is absent, so it returns a complete
 * binding or none at all.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class AdapterReceiptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhotoColor;

  @NonNull
  public final TextView tvFirstWord;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  private AdapterReceiptListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhotoColor, @NonNull TextView tvFirstWord,
      @NonNull TextView tvPayType, @NonNull TextView tvRealMoney,
      @NonNull TextView tvStudentName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhotoColor = ivPhotoColor;
    this.tvFirstWord = tvFirstWord;
    this.tvPayType = tvPayType;
    this.tvRealMoney = tvRealMoney;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // without them until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiptListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both ivPhotoColor and tvTime are absent, the error names
      // ivPhotoColor, the first one checked.
      id = R.id.ivPhotoColor;
      ImageView ivPhotoColor = rootView.findViewById(id);
      if (ivPhotoColor == null) {
        break missingId;
      }

      id = R.id.tvFirstWord;
      TextView tvFirstWord = rootView.findViewById(id);
      if (tvFirstWord == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Nothing checks the root type before this cast, so a root that is not a LinearLayout passes
      // all six lookups and only then fails with ClassCastException.
      return new AdapterReceiptListBinding((LinearLayout) rootView, ivPhotoColor, tvFirstWord,
          tvPayType, tvRealMoney, tvStudentName, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
