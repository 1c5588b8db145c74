/*
 * Holds references to nine child views of a layout rooted in a CardView: six EditText inputs, one
 * LinearLayout and two TextViews. inflate builds the tree and delegates to bind, which finds every
 * child by id in field order. bind throws naming the first missing id, or otherwise passes the
 * root and children to the private constructor. The fields are final and set once, so a binding
 * points at the same views for its whole lifetime.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * A view binding class for the resource {@code adapter_contact.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class AdapterContactBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a CardView or bind fails
   * with a ClassCastException after the lookups.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The EditText fields expose the live widgets, so text read from them is what is currently
   * entered, not a snapshot taken at bind time.
   */
  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTelephone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final EditText etQQ;

  @NonNull
  public final EditText etWeixin;

  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final TextView tvSelectGenderNan;

  @NonNull
  public final TextView tvSelectGenderNv;

  /**
   * Only bind calls this, after finding each argument non-null.
   */
  private AdapterContactBinding(@NonNull CardView rootView, @NonNull EditText etContactName,
      @NonNull EditText etContactTelephone, @NonNull EditText etEmail, @NonNull EditText etPost,
      @NonNull EditText etQQ, @NonNull EditText etWeixin, @NonNull LinearLayout llAddContact,
      @NonNull TextView tvSelectGenderNan, @NonNull TextView tvSelectGenderNv) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactTelephone = etContactTelephone;
    this.etEmail = etEmail;
    this.etPost = etPost;
    this.etQQ = etQQ;
    this.etWeixin = etWeixin;
    this.llAddContact = llAddContact;
    this.tvSelectGenderNan = tvSelectGenderNan;
    this.tvSelectGenderNv = tvSelectGenderNv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Checks stop at the first null. If etEmail and etQQ are both missing, id is R.id.etEmail when
    // the break runs, so only etEmail is reported.
    missingId: {
      id = R.id.etContactName;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactTelephone;
      EditText etContactTelephone = rootView.findViewById(id);
      if (etContactTelephone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.etWeixin;
      EditText etWeixin = rootView.findViewById(id);
      if (etWeixin == null) {
        break missingId;
      }

      id = R.id.llAddContact;
      LinearLayout llAddContact = rootView.findViewById(id);
      if (llAddContact == null) {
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

      // Reached only when all nine lookups succeeded.
      return new AdapterContactBinding((CardView) rootView, etContactName, etContactTelephone,
          etEmail, etPost, etQQ, etWeixin, llAddContact, tvSelectGenderNan, tvSelectGenderNv);
    }
    // getResourceName maps the numeric id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
