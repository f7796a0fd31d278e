/*
 * Looks up the tab strip and page pager of ChoseFriendsActivity in the given root view and stores
 * them on its fields. unbind clears them again and may run only once.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class ChoseFriendsActivity_ViewBinding implements Unbinder {
  private ChoseFriendsActivity target;

  @UiThread
  public ChoseFriendsActivity_ViewBinding(ChoseFriendsActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or if the id holds a different view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseFriendsActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeat call fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
