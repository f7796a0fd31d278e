/*
 * Binds OrderHallActivity's tab strip, pager, title text, search icon, toolbar and root layout to
 * its fields, with no click handling, and clears them on unbind.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class OrderHallActivity_ViewBinding implements Unbinder {
  private OrderHallActivity target;

  @UiThread
  public OrderHallActivity_ViewBinding(OrderHallActivity target, View source) {
    this.target = target;

    // Each call throws at bind time when the id is missing or holds a different view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    // The expected class is the androidx AppCompat Toolbar, so the layout must declare that class
    // or the type check throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHallActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields lets the activity drop its view references.
    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;
    target.iconSearch = null;
    target.toolbar = null;
    target.rootView = null;
  }
}
