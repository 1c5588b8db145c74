/*
 * ButterKnife binding for StudentDetailsActivity: the constructor finds each bound view under a
 * root view, stores it in the activity's fields and hooks the three clickable ids to onViewClicked
 * through debounced listeners. unbind reverses this by nulling the fields and detaching those
 * listeners, and it may run only once.
 */
package com.telratia.module_zhengshi_student.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratia.module_zhengshi_student.R;

/**
 * Returned by ButterKnife.bind; the holder keeps it and calls unbind when the views go away.
 */
public class StudentDetailsActivity_ViewBinding implements Unbinder {
  private StudentDetailsActivity target;

  private View imageBackView;

  private View ivRightView;

  private View llChangeKebieView;

  public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
    // The activity form uses the window's decor view as the root, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailsActivity_ViewBinding(final StudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imageBack, "field 'mImgBack'", ImageView.class);
    // Kept so unbind can remove this view's listener.
    imageBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast to the given class in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'mTvFirstName'", TextView.class);
    target.mTvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tvLaiyuan, "field 'mTvLaiyuan'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'mTvGender'", TextView.class);
    target.mImgGender = Utils.findRequiredViewAsType(source, R.id.imgGender, "field 'mImgGender'", ImageView.class);
    target.mTvXiaoqu = Utils.findRequiredViewAsType(source, R.id.tvXiaoqu, "field 'mTvXiaoqu'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvKebieName = Utils.findRequiredViewAsType(source, R.id.tvKebieName, "field 'mTvKebieName'", TextView.class);
    target.mTvHadHours = Utils.findRequiredViewAsType(source, R.id.tvHadHours, "field 'mTvHadHours'", TextView.class);
    target.mTvLeftHours = Utils.findRequiredViewAsType(source, R.id.tvLeftHours, "field 'mTvLeftHours'", TextView.class);
    target.mTvConsume = Utils.findRequiredViewAsType(source, R.id.tvConsume, "field 'mTvConsume'", TextView.class);
    // llChangeKebie has no field on the activity, only a click handler, so the view is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.llChangeKebie, "method 'onViewClicked'");
    llChangeKebieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudentDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any repeat call hits the check above.
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mTvName = null;
    target.mTvFirstName = null;
    target.mTvLaiyuan = null;
    target.mTvGender = null;
    target.mImgGender = null;
    target.mTvXiaoqu = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvRight = null;
    target.mTvKebieName = null;
    target.mTvHadHours = null;
    target.mTvLeftHours = null;
    target.mTvConsume = null;

    // Detaching the listeners stops the views from calling onViewClicked on the released target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llChangeKebieView.setOnClickListener(null);
    llChangeKebieView = null;
  }
}
