/*
 * Fills JiaoXueFragment's view fields from a given root view and sends clicks on the campus
 * selector and on focusView to onViewClicked through a debouncing listener. The two clicked views
 * are kept so that unbind can remove their listeners. unbind also nulls every view field and can
 * run only once.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.weight_tv.TvRecyclerView;

public class JiaoXueFragment_ViewBinding implements Unbinder {
  private JiaoXueFragment target;

  private View mLlAllSchoolView;

  private View mFocusView;

  @UiThread
  public JiaoXueFragment_ViewBinding(final JiaoXueFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // llAllSchool is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.llAllSchool, "field 'mLlAllSchool' and method 'onViewClicked'");
    target.mLlAllSchool = Utils.castView(view, R.id.llAllSchool, "field 'mLlAllSchool'", LinearLayout.class);
    mLlAllSchoolView = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tvXiaoqu, "field 'mTvXiaoqu'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mIvBackgroundThumb = Utils.findRequiredViewAsType(source, R.id.ivBackgroundThumb, "field 'mIvBackgroundThumb'", SimpleDraweeView.class);
    target.mIvXiaoquLogo = Utils.findRequiredViewAsType(source, R.id.ivXiaoquLogo, "field 'mIvXiaoquLogo'", SimpleDraweeView.class);
    target.mRecyclerViewLeibie = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeibie, "field 'mRecyclerViewLeibie'", TvRecyclerView.class);
    // focusView has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.focusView, "method 'onViewClicked'");
    mFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaoXueFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.mLlAllSchool = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvXiaoqu = null;
    target.mTvDate = null;
    target.mIvBackgroundThumb = null;
    target.mIvXiaoquLogo = null;
    target.mRecyclerViewLeibie = null;

    // Removes the click listeners so the views no longer hold the fragment through them.
    mLlAllSchoolView.setOnClickListener(null);
    mLlAllSchoolView = null;
    mFocusView.setOnClickListener(null);
    mFocusView = null;
  }
}
