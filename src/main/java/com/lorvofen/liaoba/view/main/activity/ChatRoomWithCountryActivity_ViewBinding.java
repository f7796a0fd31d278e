/*
 * Copies the tab layout, toolbar, flag image and view pager of the country layout into
 * ChatRoomWithCountryActivity's fields, and unbind nulls them again. Each lookup throws, naming
 * the field, when the id is missing or the view has another type. No click handling is wired here.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class ChatRoomWithCountryActivity_ViewBinding implements Unbinder {
  private ChatRoomWithCountryActivity target;

  @UiThread
  public ChatRoomWithCountryActivity_ViewBinding(ChatRoomWithCountryActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.countryFlag, "field 'countryFlag'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomWithCountryActivity target = this.target;
    // Only one unbind is allowed. The cleared target makes a repeat call throw rather than null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.countryFlag = null;
    target.viewPager = null;
  }
}
