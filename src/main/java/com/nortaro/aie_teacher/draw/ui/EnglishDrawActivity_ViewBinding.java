/*
 * Binds the views of EnglishDrawActivity's layout to its fields and clears them again. The
 * constructor looks up each view by id under the source view and checks its class. unbind sets
 * every bound field to null, and it works only once.
 */
package com.nortaro.aie_teacher.draw.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;

public class EnglishDrawActivity_ViewBinding implements Unbinder {
  private EnglishDrawActivity target;

  @UiThread
  public EnglishDrawActivity_ViewBinding(EnglishDrawActivity target) {
    // The decor view holds the activity's content, so setContentView must already have run, or the
    // lookups below find no views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishDrawActivity_ViewBinding(EnglishDrawActivity target, View source) {
    this.target = target;

    // Each Butter Knife lookup throws an exception naming the field when the id is missing or the
    // view has another class, so the layout ids and the field types must stay in step.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
    target.viewpagerGuide = Utils.findRequiredViewAsType(source, R.id.viewpagerGuide, "field 'viewpagerGuide'", ViewPager.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabContainer, "field 'tabContainer'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishDrawActivity target = this.target;
    // Taking target and setting it to null before clearing the fields makes a second call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the activity's views from being held through it after
    // unbinding.
    target.viewPager = null;
    target.tabLayout = null;
    target.imageBack = null;
    target.llGuide = null;
    target.viewpagerGuide = null;
    target.ivClose = null;
    target.tabContainer = null;
  }
}
