/*
 * Looks up the discovery fragment's tab layout and view pager in the inflated view and assigns
 * them to its fields. unbind clears those fields and throws if it is called a second time.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class HomeMainDiscoverFragment_ViewBinding implements Unbinder {
  private HomeMainDiscoverFragment target;

  @UiThread
  public HomeMainDiscoverFragment_ViewBinding(HomeMainDiscoverFragment target, View source) {
    this.target = target;

    // Fails at bind time if either id is missing from the layout or belongs to a view of another
    // type.
    target.fragmentFindTab = Utils.findRequiredViewAsType(source, R.id.fragment_find_tab, "field 'fragmentFindTab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFindTab = null;
    target.viewpager = null;
  }
}
