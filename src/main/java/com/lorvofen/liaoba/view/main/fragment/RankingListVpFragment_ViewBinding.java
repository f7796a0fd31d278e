/*
 * Binds the tab strip and view pager of the ranking pager fragment from its layout and releases
 * them on unbind. A second unbind throws because the target is already cleared.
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

public class RankingListVpFragment_ViewBinding implements Unbinder {
  private RankingListVpFragment target;

  @UiThread
  public RankingListVpFragment_ViewBinding(RankingListVpFragment target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, when the id is missing or the view is of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
