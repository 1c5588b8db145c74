/*
 * Binds the activity_goutong_record_add layout: a LinearLayout root with an EditText for content,
 * four FrameLayouts and seven TextViews for the type, yixiangDu, time and next-time entries. The
 * inflate overloads inflate unattached, optionally add the root to a parent, and hand it to bind.
 * bind checks all twelve views in declaration order and throws NullPointerException naming the
 * first missing id, so a returned binding never holds a null view.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityGoutongRecordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoutongContent;

  @NonNull
  public final FrameLayout flGoutongNextTime;

  @NonNull
  public final FrameLayout flGoutongTime;

  @NonNull
  public final FrameLayout flGoutongType;

  @NonNull
  public final FrameLayout flGoutongYixiangDu;

  @NonNull
  public final TextView tvGoutongNextTime;

  /**
   * Title TextViews exist for type, time and next time only; yixiangDu has no title view in this
   * binding, so code that walks the title views must treat it apart.
   */
  @NonNull
  public final TextView tvGoutongNextTimeTitle;

  @NonNull
  public final TextView tvGoutongTime;

  @NonNull
  public final TextView tvGoutongTimeTitle;

  @NonNull
  public final TextView tvGoutongType;

  @NonNull
  public final TextView tvGoutongTypeTitle;

  @NonNull
  public final TextView tvGoutongYixiangDu;

  /**
   * Private constructor taking the root plus the twelve views in field order; bind is its only
   * caller.
   */
  private ActivityGoutongRecordAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoutongContent, @NonNull FrameLayout flGoutongNextTime,
      @NonNull FrameLayout flGoutongTime, @NonNull FrameLayout flGoutongType,
      @NonNull FrameLayout flGoutongYixiangDu, @NonNull TextView tvGoutongNextTime,
      @NonNull TextView tvGoutongNextTimeTitle, @NonNull TextView tvGoutongTime,
      @NonNull TextView tvGoutongTimeTitle, @NonNull TextView tvGoutongType,
      @NonNull TextView tvGoutongTypeTitle, @NonNull TextView tvGoutongYixiangDu) {
    this.rootView = rootView;
    this.etGoutongContent = etGoutongContent;
    this.flGoutongNextTime = flGoutongNextTime;
    this.flGoutongTime = flGoutongTime;
    this.flGoutongType = flGoutongType;
    this.flGoutongYixiangDu = flGoutongYixiangDu;
    this.tvGoutongNextTime = tvGoutongNextTime;
    this.tvGoutongNextTimeTitle = tvGoutongNextTimeTitle;
    this.tvGoutongTime = tvGoutongTime;
    this.tvGoutongTimeTitle = tvGoutongTimeTitle;
    this.tvGoutongType = tvGoutongType;
    this.tvGoutongTypeTitle = tvGoutongTypeTitle;
    this.tvGoutongYixiangDu = tvGoutongYixiangDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoutongRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoutongRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself rather than the parent.
    // addView then attaches it, and throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_goutong_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoutongRecordAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup writes id first, so on break the id left behind is the failed one. If
      // tvGoutongTime is the first view absent, the seven earlier lookups pass and the message
      // names tvGoutongTime.
      id = R.id.etGoutongContent;
      EditText etGoutongContent = rootView.findViewById(id);
      if (etGoutongContent == null) {
        break missingId;
      }

      id = R.id.flGoutongNextTime;
      FrameLayout flGoutongNextTime = rootView.findViewById(id);
      if (flGoutongNextTime == null) {
        break missingId;
      }

      id = R.id.flGoutongTime;
      FrameLayout flGoutongTime = rootView.findViewById(id);
      if (flGoutongTime == null) {
        break missingId;
      }

      id = R.id.flGoutongType;
      FrameLayout flGoutongType = rootView.findViewById(id);
      if (flGoutongType == null) {
        break missingId;
      }

      id = R.id.flGoutongYixiangDu;
      FrameLayout flGoutongYixiangDu = rootView.findViewById(id);
      if (flGoutongYixiangDu == null) {
        break missingId;
      }

      id = R.id.tvGoutongNextTime;
      TextView tvGoutongNextTime = rootView.findViewById(id);
      if (tvGoutongNextTime == null) {
        break missingId;
      }

      id = R.id.tvGoutongNextTimeTitle;
      TextView tvGoutongNextTimeTitle = rootView.findViewById(id);
      if (tvGoutongNextTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoutongTime;
      TextView tvGoutongTime = rootView.findViewById(id);
      if (tvGoutongTime == null) {
        break missingId;
      }

      id = R.id.tvGoutongTimeTitle;
      TextView tvGoutongTimeTitle = rootView.findViewById(id);
      if (tvGoutongTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoutongType;
      TextView tvGoutongType = rootView.findViewById(id);
      if (tvGoutongType == null) {
        break missingId;
      }

      id = R.id.tvGoutongTypeTitle;
      TextView tvGoutongTypeTitle = rootView.findViewById(id);
      if (tvGoutongTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoutongYixiangDu;
      TextView tvGoutongYixiangDu = rootView.findViewById(id);
      if (tvGoutongYixiangDu == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityGoutongRecordAddBinding((LinearLayout) rootView, etGoutongContent,
          flGoutongNextTime, flGoutongTime, flGoutongType, flGoutongYixiangDu, tvGoutongNextTime,
          tvGoutongNextTimeTitle, tvGoutongTime, tvGoutongTimeTitle, tvGoutongType,
          tvGoutongTypeTitle, tvGoutongYixiangDu);
    }
    // Only reachable through break, so id always holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
