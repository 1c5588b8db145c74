/*
 * ButterKnife view binding for AuthorListActivity. The constructor looks up each required view by
 * id under the source view, casts it to the field's type and stores it on the activity, and unbind
 * clears those fields again. Five views (back arrow, cancel, error, delete and clear) get a
 * debouncing click listener that calls the activity's ivBack with the clicked view, so that one
 * method must tell them apart by view. The clickable views are also kept here so unbind can detach
 * their listeners. Binding happens once after the layout is set, and unbind may run only once.
 */
package com.nortaro.aie_teacher.beitie;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.beitie.widget.TagLayout;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AuthorListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that bindings are gone; a second unbind
   * throws.
   */
  private AuthorListActivity target;

  /**
   * Saved apart from the activity's fields so unbind can still reach these views after it has
   * nulled the activity's references.
   */
  private View ivBackView;
  private View tvCannelView;
  private View tvErrorView;
  private View ivDeleteView;
  private View tvClearView;

  public AuthorListActivity_ViewBinding(AuthorListActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorListActivity_ViewBinding(final AuthorListActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, across all such listeners, so a double tap calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_caodai, "field 'lv'", ListView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cannel, "field 'tvCannel' and method 'ivBack'");
    target.tvCannel = Utils.castView(view, R.id.tv_cannel, "field 'tvCannel'", TextView.class);
    tvCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.laySearchKey = Utils.findRequiredViewAsType(source, R.id.lay_search_key, "field 'laySearchKey'", LinearLayout.class);
    target.ivDef = Utils.findRequiredViewAsType(source, R.id.iv_def, "field 'ivDef'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'ivBack'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'ivBack'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.tlAuthor = Utils.findRequiredViewAsType(source, R.id.tl_author, "field 'tlAuthor'", TagLayout.class);
    target.lvKey = Utils.findRequiredViewAsType(source, R.id.lv_key, "field 'lvKey'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'ivBack'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorListActivity target = this.target;
    // Checked before anything else, so a repeated unbind fails at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.lv = null;
    target.etKey = null;
    target.tvCannel = null;
    target.laySearchKey = null;
    target.ivDef = null;
    target.tvError = null;
    target.tvNodata = null;
    target.ivDelete = null;
    target.tlAuthor = null;
    target.lvKey = null;
    target.tvClear = null;
    target.laySearch = null;

    // Listeners are removed only after the activity's fields are cleared. At that point these
    // saved references are the only way left to reach the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCannelView.setOnClickListener(null);
    tvCannelView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
