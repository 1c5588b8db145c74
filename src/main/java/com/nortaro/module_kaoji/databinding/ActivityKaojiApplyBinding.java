/*
 * Holds typed references to the views of the apply screen layout, so callers need no lookups of
 * their own. inflate builds the layout from a LayoutInflater and passes its root to bind. bind
 * finds fourteen child views by ID in a fixed order and stops at the first one that is absent. The
 * resulting object keeps the root and those views, and its fields are final, so none of them
 * change after construction.
 */
package com.nortaro.module_kaoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_kaoji.R;

public final class ActivityKaojiApplyBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root to LinearLayout, so it
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactsName;

  @NonNull
  public final EditText etContactsPhone;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etWangDianName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every
   * argument is non-null.
   */
  private ActivityKaojiApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContactsName,
      @NonNull EditText etContactsPhone, @NonNull EditText etStreet, @NonNull EditText etWangDianName,
      @NonNull ImageView imageBack, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llRecordList, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerViewImg, @NonNull TextView tvAddress,
      @NonNull TextView tvSelectTip, @NonNull TextView tvSummit, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContactsName = etContactsName;
    this.etContactsPhone = etContactsPhone;
    this.etStreet = etStreet;
    this.etWangDianName = etWangDianName;
    this.imageBack = imageBack;
    this.llAddress = llAddress;
    this.llRecordList = llRecordList;
    this.llType = llType;
    this.recyclerViewImg = recyclerViewImg;
    this.tvAddress = tvAddress;
    this.tvSelectTip = tvSelectTip;
    this.tvSummit = tvSummit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaojiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaojiApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // below, by hand, and only when asked.
    View root = inflater.inflate(R.layout.activity_kaoji_apply, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaojiApplyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and the block is left, it
    // names the missing view.
    int id;
    // Each break leaves this labeled block early and skips the constructor call, falling through
    // to the error below.
    missingId: {
      id = R.id.etContactsName;
      EditText etContactsName = rootView.findViewById(id);
      if (etContactsName == null) {
        break missingId;
      }

      id = R.id.etContactsPhone;
      EditText etContactsPhone = rootView.findViewById(id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = rootView.findViewById(id);
      // For example, if etContactsName and etContactsPhone are found but this lookup returns null,
      // id is R.id.etStreet when the block exits, and the error names that ID.
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etWangDianName;
      EditText etWangDianName = rootView.findViewById(id);
      if (etWangDianName == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llRecordList;
      LinearLayout llRecordList = rootView.findViewById(id);
      if (llRecordList == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = rootView.findViewById(id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvSummit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityKaojiApplyBinding((LinearLayout) rootView, etContactsName,
          etContactsPhone, etStreet, etWangDianName, imageBack, llAddress, llRecordList, llType,
          recyclerViewImg, tvAddress, tvSelectTip, tvSummit, tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
