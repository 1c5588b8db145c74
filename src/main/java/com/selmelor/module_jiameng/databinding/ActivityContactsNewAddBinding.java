/*
 * Binds the activity_contacts_new_add layout, whose FrameLayout root holds seven EditText inputs,
 * a RecyclerView and five TextViews. A binding is obtained through one of the inflate overloads or
 * through bind. bind resolves all thirteen children in a fixed order and stops at the first one
 * that is absent, throwing with its resource name. As a result, a binding object only exists with
 * every field filled. The fields are final and the root is fixed at construction, so each new
 * inflation of the layout needs a fresh binding.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityContactsNewAddBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, unlike the LinearLayout roots of the other bindings here, and the
   * cast in bind depends on that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final EditText etQQ;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etWeixin;

  @NonNull
  public final RecyclerView rvThreadName;

  @NonNull
  public final TextView tvChooseClue;

  @NonNull
  public final TextView tvSelectGenderNan;

  @NonNull
  public final TextView tvSelectGenderNv;

  @NonNull
  public final TextView tvSelectJuecerenNo;

  @NonNull
  public final TextView tvSelectJuecerenYes;

  /**
   * Private; the only caller is bind, after all thirteen lookups have returned non-null views.
   */
  private ActivityContactsNewAddBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPost, @NonNull EditText etQQ,
      @NonNull EditText etRemark, @NonNull EditText etTelephone, @NonNull EditText etWeixin,
      @NonNull RecyclerView rvThreadName, @NonNull TextView tvChooseClue,
      @NonNull TextView tvSelectGenderNan, @NonNull TextView tvSelectGenderNv,
      @NonNull TextView tvSelectJuecerenNo, @NonNull TextView tvSelectJuecerenYes) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPost = etPost;
    this.etQQ = etQQ;
    this.etRemark = etRemark;
    this.etTelephone = etTelephone;
    this.etWeixin = etWeixin;
    this.rvThreadName = rvThreadName;
    this.tvChooseClue = tvChooseClue;
    this.tvSelectGenderNan = tvSelectGenderNan;
    this.tvSelectGenderNv = tvSelectGenderNv;
    this.tvSelectJuecerenNo = tvSelectJuecerenNo;
    this.tvSelectJuecerenYes = tvSelectJuecerenYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // container while the attach step below stays optional.
    View root = inflater.inflate(R.layout.activity_contacts_new_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsNewAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run from etEmail to tvSelectJuecerenYes. If, say, both etPost and tvChooseClue were
    // absent, the block breaks at etPost, the third check, and only that name appears in the
    // message.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPost;
      EditText etPost = rootView.findViewById(id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.etQQ;
      EditText etQQ = rootView.findViewById(id);
      if (etQQ == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = rootView.findViewById(id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.etWeixin;
      EditText etWeixin = rootView.findViewById(id);
      if (etWeixin == null) {
        break missingId;
      }

      id = R.id.rvThreadName;
      RecyclerView rvThreadName = rootView.findViewById(id);
      if (rvThreadName == null) {
        break missingId;
      }

      id = R.id.tvChooseClue;
      TextView tvChooseClue = rootView.findViewById(id);
      if (tvChooseClue == null) {
        break missingId;
      }

      id = R.id.tvSelectGenderNan;
      TextView tvSelectGenderNan = rootView.findViewById(id);
      if (tvSelectGenderNan == null) {
        break missingId;
      }

      id = R.id.tvSelectGenderNv;
      TextView tvSelectGenderNv = rootView.findViewById(id);
      if (tvSelectGenderNv == null) {
        break missingId;
      }

      id = R.id.tvSelectJuecerenNo;
      TextView tvSelectJuecerenNo = rootView.findViewById(id);
      if (tvSelectJuecerenNo == null) {
        break missingId;
      }

      id = R.id.tvSelectJuecerenYes;
      TextView tvSelectJuecerenYes = rootView.findViewById(id);
      if (tvSelectJuecerenYes == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException unless the root
      // is a FrameLayout.
      return new ActivityContactsNewAddBinding((FrameLayout) rootView, etEmail, etName, etPost, etQQ,
          etRemark, etTelephone, etWeixin, rvThreadName, tvChooseClue, tvSelectGenderNan,
          tvSelectGenderNv, tvSelectJuecerenNo, tvSelectJuecerenYes);
    }
    // getResourceName turns the int id held at the moment of the break into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
