/*
 * Connects ZuopingListActivity's annotated view fields to views found by id under a root view, and
 * routes clicks on the back, delete, cancel and clear views to the matching handler methods. Each
 * lookup is required, so a missing id or a wrong view type fails during construction. The four
 * clicked views are kept so that unbind can remove their listeners. unbind also nulls every bound
 * field, and calling it a second time throws.
 */
package com.nortaro.aie_teacher.beitie;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.MyListView;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;

public class ZuopingListActivity_ViewBinding implements Unbinder {
  private ZuopingListActivity target;

  private View ivBackView;
  private View ivDeleteView;
  private View tvCannelView;
  private View tvClearView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view has
   * been set.
   */
  public ZuopingListActivity_ViewBinding(ZuopingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuopingListActivity_ViewBinding(final ZuopingListActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores clicks that follow an accepted
    // one too closely, before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'iv_delete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cannel, "field 'tvCannel' and method 'tv_cannel'");
    target.tvCannel = Utils.castView(view, R.id.tv_cannel, "field 'tvCannel'", TextView.class);
    tvCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cannel(p0);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
    target.lvKey = Utils.findRequiredViewAsType(source, R.id.lv_key, "field 'lvKey'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'tv_clear'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_clear(p0);
      }
    });
    target.laySearchKey = Utils.findRequiredViewAsType(source, R.id.lay_search_key, "field 'laySearchKey'", LinearLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZuopingListActivity target = this.target;
    // target doubles as the bound marker: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivBack = null;
    target.etKey = null;
    target.ivDelete = null;
    target.tvCannel = null;
    target.laySearch = null;
    target.lvKey = null;
    target.tvClear = null;
    target.laySearchKey = null;
    target.tvNodata = null;
    target.mSwipeLayout = null;
    target.rvList = null;

    // Clears the listeners so these views no longer hold handlers that call into target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCannelView.setOnClickListener(null);
    tvCannelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
