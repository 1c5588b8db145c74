/*
 * Binds the views of the fragment_contacts_details layout to typed final fields: two ViewStubs and
 * eight TextViews under a FrameLayout root. The inflate methods inflate the layout and forward the
 * root to bind, which callers may also use directly on a view inflated elsewhere. bind looks up
 * all ten ids in declaration order. The first id that findViewById cannot find stops the search
 * and is reported in a NullPointerException, so a layout missing several views names only the
 * earliest one. No field is null in a built object.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class FragmentContactsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub object itself. Inflating the stub takes it out of the hierarchy, and this field
   * keeps pointing at the stub, not at what replaced it.
   */
  @NonNull
  public final ViewStub badNetworkImage;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJueceren;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZhiwei;

  private FragmentContactsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkImage, @NonNull ViewStub noContentView,
      @NonNull TextView tvContactName, @NonNull TextView tvGender, @NonNull TextView tvJueceren,
      @NonNull TextView tvQQ, @NonNull TextView tvRemark, @NonNull TextView tvTelephone,
      @NonNull TextView tvWeixin, @NonNull TextView tvZhiwei) {
    this.rootView = rootView;
    this.badNetworkImage = badNetworkImage;
    this.noContentView = noContentView;
    this.tvContactName = tvContactName;
    this.tvGender = tvGender;
    this.tvJueceren = tvJueceren;
    this.tvQQ = tvQQ;
    this.tvRemark = tvRemark;
    this.tvTelephone = tvTelephone;
    this.tvWeixin = tvWeixin;
    this.tvZhiwei = tvZhiwei;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true. A non-null parent only
    // provides layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_contacts_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // For example, if tvQQ is absent, the lookups for the five earlier ids succeed and id is set
    // to R.id.tvQQ. The break then skips the constructor, and the message names tvQQ even if later
    // views are missing too.
    missingId: {
      id = R.id.badNetworkImage;
      ViewStub badNetworkImage = rootView.findViewById(id);
      if (badNetworkImage == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvJueceren;
      TextView tvJueceren = rootView.findViewById(id);
      if (tvJueceren == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvZhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A root of any other type throws ClassCastException
      // here instead of the NullPointerException below.
      return new FragmentContactsDetailsBinding((FrameLayout) rootView, badNetworkImage,
          noContentView, tvContactName, tvGender, tvJueceren, tvQQ, tvRemark, tvTelephone, tvWeixin,
          tvZhiwei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
