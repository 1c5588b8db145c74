/*
 * Binds the shiting_pay_view layout, a LinearLayout holding a RoundCheckBox, the etPayYuEShiTing
 * EditText and three text views. inflate inflates the tree, optionally adds it to a parent, and
 * calls bind. bind resolves the five children in field order before the private constructor stores
 * them. A missing child aborts with a NullPointerException naming its id, so a returned binding
 * always has every field set.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.weight.RoundCheckBox;

public final class ShitingPayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCheckBox cbChooseShitingYuE;

  @NonNull
  public final EditText etPayYuEShiTing;

  @NonNull
  public final TextView tvShitingName;

  @NonNull
  public final TextView tvShitingPrice;

  @NonNull
  public final TextView tvShitingYuE;

  private ShitingPayViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCheckBox cbChooseShitingYuE, @NonNull EditText etPayYuEShiTing,
      @NonNull TextView tvShitingName, @NonNull TextView tvShitingPrice,
      @NonNull TextView tvShitingYuE) {
    this.rootView = rootView;
    this.cbChooseShitingYuE = cbChooseShitingYuE;
    this.etPayYuEShiTing = etPayYuEShiTing;
    this.tvShitingName = tvShitingName;
    this.tvShitingPrice = tvShitingPrice;
    this.tvShitingYuE = tvShitingYuE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShitingPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShitingPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching, if asked, happens once below.
    View root = inflater.inflate(R.layout.shiting_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShitingPayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById is generic, so the view with this id is cast to RoundCheckBox on assignment;
      // a view of another class there throws ClassCastException.
      id = R.id.cbChooseShitingYuE;
      RoundCheckBox cbChooseShitingYuE = rootView.findViewById(id);
      if (cbChooseShitingYuE == null) {
        break missingId;
      }

      // Each step sets id before its lookup so that, at any break, id names the view just
      // searched.
      id = R.id.etPayYuEShiTing;
      EditText etPayYuEShiTing = rootView.findViewById(id);
      if (etPayYuEShiTing == null) {
        break missingId;
      }

      id = R.id.tvShitingName;
      TextView tvShitingName = rootView.findViewById(id);
      if (tvShitingName == null) {
        break missingId;
      }

      id = R.id.tvShitingPrice;
      TextView tvShitingPrice = rootView.findViewById(id);
      if (tvShitingPrice == null) {
        break missingId;
      }

      // Example: if every view but tvShitingYuE is found, the four found views are dropped and the
      // exception names tvShitingYuE.
      id = R.id.tvShitingYuE;
      TextView tvShitingYuE = rootView.findViewById(id);
      if (tvShitingYuE == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new ShitingPayViewBinding((LinearLayout) rootView, cbChooseShitingYuE, etPayYuEShiTing,
          tvShitingName, tvShitingPrice, tvShitingYuE);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id;
    // otherwise the name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
