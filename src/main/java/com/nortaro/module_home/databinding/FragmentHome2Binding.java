/*
 * Binds fragment_home2 to eleven typed, non-null fields under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the views one by one in field order, from bannerHome to
 * webViewBrandHome, and stops at the first one missing. That view's id is turned into a resource
 * name for the NullPointerException. Only when all eleven are found does bind call the private
 * constructor, so a binding never holds a null view.
 */
package com.nortaro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortaro.module_home.R;
import com.youth.banner.Banner;

/**
 * Holds the eleven views of fragment_home2. bind throws rather than return a binding with a view
 * missing.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final SimpleDraweeView ivAdHome;

  @NonNull
  public final ImageView ivMessageHome;

  @NonNull
  public final ImageView ivPhoneHome;

  @NonNull
  public final ImageView ivSchoolLogo;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewHomeJinGangWei;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final WebView webViewBrandHome;

  /**
   * Arguments follow the same order as the lookups in bind.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull SimpleDraweeView ivAdHome, @NonNull ImageView ivMessageHome,
      @NonNull ImageView ivPhoneHome, @NonNull ImageView ivSchoolLogo, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerViewHomeJinGangWei,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvSchoolName,
      @NonNull WebView webViewBrandHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivAdHome = ivAdHome;
    this.ivMessageHome = ivMessageHome;
    this.ivPhoneHome = ivPhoneHome;
    this.ivSchoolLogo = ivSchoolLogo;
    this.llBrand = llBrand;
    this.llTop = llTop;
    this.recyclerViewHomeJinGangWei = recyclerViewHomeJinGangWei;
    this.refreshLayout = refreshLayout;
    this.tvSchoolName = tvSchoolName;
    this.webViewBrandHome = webViewBrandHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's own
    // root, even when that root is added to parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both bannerHome and ivAdHome are absent, only
      // bannerHome is reported.
      id = R.id.bannerHome;
      // The view found under each id must match the declared type, a Banner here, or the
      // assignment throws a ClassCastException instead of the missing-view error.
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.ivAdHome;
      SimpleDraweeView ivAdHome = rootView.findViewById(id);
      if (ivAdHome == null) {
        break missingId;
      }

      id = R.id.ivMessageHome;
      ImageView ivMessageHome = rootView.findViewById(id);
      if (ivMessageHome == null) {
        break missingId;
      }

      id = R.id.ivPhoneHome;
      ImageView ivPhoneHome = rootView.findViewById(id);
      if (ivPhoneHome == null) {
        break missingId;
      }

      id = R.id.ivSchoolLogo;
      ImageView ivSchoolLogo = rootView.findViewById(id);
      if (ivSchoolLogo == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeJinGangWei;
      RecyclerView recyclerViewHomeJinGangWei = rootView.findViewById(id);
      if (recyclerViewHomeJinGangWei == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.webViewBrandHome;
      WebView webViewBrandHome = rootView.findViewById(id);
      if (webViewBrandHome == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so this layout's root must be one.
      return new FragmentHome2Binding((LinearLayout) rootView, bannerHome, ivAdHome, ivMessageHome,
          ivPhoneHome, ivSchoolLogo, llBrand, llTop, recyclerViewHomeJinGangWei, refreshLayout,
          tvSchoolName, webViewBrandHome);
    }
    // Reached only through a break; for example, a missing tvSchoolName yields a message ending in
    // id/tvSchoolName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
