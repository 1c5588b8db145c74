/*
 * Binds the activity_jiameng layout: a LinearLayout root with an ImageView, a RecyclerView and
 * five TextViews, all of them required. Both inflate overloads produce the view tree and hand it
 * to bind. bind looks up the seven children in declaration order and throws NullPointerException
 * naming the first missing id. Every field of a returned binding is therefore non-null and final,
 * and each refers to a view inside the same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityJiamengBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RecyclerView rvJiamengHome;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final TextView tvThreadRecycleNum;

  @NonNull
  public final TextView tvThreadTodoNum;

  @NonNull
  public final TextView tvUserDept;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only route to an instance is bind, after it has verified all seven views.
   */
  private ActivityJiamengBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHeader,
      @NonNull RecyclerView rvJiamengHome, @NonNull TextView tvThreadNum,
      @NonNull TextView tvThreadRecycleNum, @NonNull TextView tvThreadTodoNum,
      @NonNull TextView tvUserDept, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.rvJiamengHome = rvJiamengHome;
    this.tvThreadNum = tvThreadNum;
    this.tvThreadRecycleNum = tvThreadRecycleNum;
    this.tvThreadTodoNum = tvThreadTodoNum;
    this.tvUserDept = tvUserDept;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiamengBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params and no attachment; the caller adds the
    // root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiamengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; the check below attaches
    // only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_jiameng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiamengBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after it can name
    // the missing view. For example, if only tvUserDept were absent, the first five checks pass
    // and the sixth breaks.
    missingId: {
      id = R.id.ivUserHeader;
      ImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.rvJiamengHome;
      RecyclerView rvJiamengHome = rootView.findViewById(id);
      if (rvJiamengHome == null) {
        break missingId;
      }

      id = R.id.tvThreadNum;
      TextView tvThreadNum = rootView.findViewById(id);
      if (tvThreadNum == null) {
        break missingId;
      }

      id = R.id.tvThreadRecycleNum;
      TextView tvThreadRecycleNum = rootView.findViewById(id);
      if (tvThreadRecycleNum == null) {
        break missingId;
      }

      id = R.id.tvThreadTodoNum;
      TextView tvThreadTodoNum = rootView.findViewById(id);
      if (tvThreadTodoNum == null) {
        break missingId;
      }

      id = R.id.tvUserDept;
      TextView tvUserDept = rootView.findViewById(id);
      if (tvUserDept == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityJiamengBinding((LinearLayout) rootView, ivUserHeader, rvJiamengHome,
          tvThreadNum, tvThreadRecycleNum, tvThreadTodoNum, tvUserDept, tvUserName);
    }
    // The message carries the full resource name rather than the raw int, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
