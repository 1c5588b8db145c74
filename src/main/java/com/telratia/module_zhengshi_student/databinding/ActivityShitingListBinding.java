/*
 * Gives typed access to the eight child views of the activity_shiting_list layout: a search field,
 * filter views, a list with its refresh container, an empty-content stub and a count label.
 * inflate builds the tree and passes the root to bind. bind looks up every child by ID, stops at
 * the first absent one, and otherwise calls the private constructor with the root cast to
 * LinearLayout. All fields are final and non-null once construction succeeds, and getRoot returns
 * the root for use as content or in a parent.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityShitingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llShaixuan;

  /**
   * Refers to the stub found at bind time. Inflating a ViewStub replaces it in the hierarchy, so
   * after that this reference no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every argument
   * against null first.
   */
  private ActivityShitingListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivShaixuan, @NonNull LinearLayout llSearch2,
      @NonNull LinearLayout llShaixuan, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivShaixuan = ivShaixuan;
    this.llSearch2 = llSearch2;
    this.llShaixuan = llShaixuan;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShitingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below keeps layout params from parent while
    // letting bind run on the same root in both cases. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShitingListBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below.
    int id;
    // Lookups follow field order from etSearch to tvNum. If all seven earlier views exist but
    // tvNum does not, the block is left from the last check with id equal to R.id.tvNum, and that
    // is the name reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivShaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.llSearch2;
      LinearLayout llSearch2 = rootView.findViewById(id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.llShaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new ActivityShitingListBinding((LinearLayout) rootView, etSearch, ivShaixuan,
          llSearch2, llShaixuan, noContentView, recyclerView, refreshLayout, tvNum);
    }
    // The message uses the resource entry name looked up through the view's own Resources, so it
    // names the layout ID rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
