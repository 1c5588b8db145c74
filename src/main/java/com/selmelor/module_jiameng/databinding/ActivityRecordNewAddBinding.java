/*
 * Holds direct references to fourteen child views of an inflated layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by id and stops at the first one that is absent; otherwise it passes the
 * root and all children to the private constructor. An instance is therefore only ever created
 * with every view present, and its references never change afterwards.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * A view binding class for the resource {@code activity_record_new_add.xml}. <br/><br/>
 * This class provides access to a file's Views by an {@code id} in the layout file. In addition, its
 * {@link #inflate(LayoutInflater)} method can be used to create a new instance of the {@link ViewBinding} class and
 * inflate the resource into it.
 */
public final class ActivityRecordNewAddBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout whose top element is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, which bind reaches only after
   * every lookup returned non-null, so callers need no null checks.
   */
  @NonNull
  public final EditText etGoutongContent;

  @NonNull
  public final ImageView ivHuatong;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWenben;

  @NonNull
  public final LinearLayout llGoutongContact;

  @NonNull
  public final LinearLayout llGoutongMode;

  @NonNull
  public final LinearLayout llNextDate;

  @NonNull
  public final RecyclerView rvGoutongFileMode;

  @NonNull
  public final TextView tvChooseClue;

  @NonNull
  public final TextView tvClueName;

  @NonNull
  public final TextView tvGoutongContact;

  @NonNull
  public final TextView tvGoutongMode;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvWordSize;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given,
   * without checks.
   */
  private ActivityRecordNewAddBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etGoutongContent, @NonNull ImageView ivHuatong, @NonNull ImageView ivPic,
      @NonNull ImageView ivWenben, @NonNull LinearLayout llGoutongContact,
      @NonNull LinearLayout llGoutongMode, @NonNull LinearLayout llNextDate,
      @NonNull RecyclerView rvGoutongFileMode, @NonNull TextView tvChooseClue,
      @NonNull TextView tvClueName, @NonNull TextView tvGoutongContact,
      @NonNull TextView tvGoutongMode, @NonNull TextView tvNextDate, @NonNull TextView tvWordSize) {
    this.rootView = rootView;
    this.etGoutongContent = etGoutongContent;
    this.ivHuatong = ivHuatong;
    this.ivPic = ivPic;
    this.ivWenben = ivWenben;
    this.llGoutongContact = llGoutongContact;
    this.llGoutongMode = llGoutongMode;
    this.llNextDate = llNextDate;
    this.rvGoutongFileMode = rvGoutongFileMode;
    this.tvChooseClue = tvChooseClue;
    this.tvClueName = tvClueName;
    this.tvGoutongContact = tvGoutongContact;
    this.tvGoutongMode = tvGoutongMode;
    this.tvNextDate = tvNextDate;
    this.tvWordSize = tvWordSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit that
    // parent. attachToRoot stays false so the returned view is the layout root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_record_new_add, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordNewAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest
    // one. For example, with both ivPic and tvWordSize absent, id holds R.id.ivPic at the break
    // and only ivPic is reported.
    missingId: {
      id = R.id.etGoutongContent;
      // findViewById searches the root and its descendants, so a matching view nested at any depth
      // is found.
      EditText etGoutongContent = rootView.findViewById(id);
      if (etGoutongContent == null) {
        break missingId;
      }

      id = R.id.ivHuatong;
      ImageView ivHuatong = rootView.findViewById(id);
      if (ivHuatong == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivWenben;
      ImageView ivWenben = rootView.findViewById(id);
      if (ivWenben == null) {
        break missingId;
      }

      id = R.id.llGoutongContact;
      LinearLayout llGoutongContact = rootView.findViewById(id);
      if (llGoutongContact == null) {
        break missingId;
      }

      id = R.id.llGoutongMode;
      LinearLayout llGoutongMode = rootView.findViewById(id);
      if (llGoutongMode == null) {
        break missingId;
      }

      id = R.id.llNextDate;
      LinearLayout llNextDate = rootView.findViewById(id);
      if (llNextDate == null) {
        break missingId;
      }

      id = R.id.rvGoutongFileMode;
      RecyclerView rvGoutongFileMode = rootView.findViewById(id);
      if (rvGoutongFileMode == null) {
        break missingId;
      }

      id = R.id.tvChooseClue;
      TextView tvChooseClue = rootView.findViewById(id);
      if (tvChooseClue == null) {
        break missingId;
      }

      id = R.id.tvClueName;
      TextView tvClueName = rootView.findViewById(id);
      if (tvClueName == null) {
        break missingId;
      }

      id = R.id.tvGoutongContact;
      TextView tvGoutongContact = rootView.findViewById(id);
      if (tvGoutongContact == null) {
        break missingId;
      }

      id = R.id.tvGoutongMode;
      TextView tvGoutongMode = rootView.findViewById(id);
      if (tvGoutongMode == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = rootView.findViewById(id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvWordSize;
      TextView tvWordSize = rootView.findViewById(id);
      if (tvWordSize == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; because the cast comes last, a wrong
      // root type shows up only after every child id was found.
      return new ActivityRecordNewAddBinding((FrameLayout) rootView, etGoutongContent, ivHuatong,
          ivPic, ivWenben, llGoutongContact, llGoutongMode, llNextDate, rvGoutongFileMode,
          tvChooseClue, tvClueName, tvGoutongContact, tvGoutongMode, tvNextDate, tvWordSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
