/*
 * Fills ten display fields of NobleDetailsActivity from its layout: the noble image, the VIP and
 * privilege texts, a tab strip with its pager, two price texts, the buy button and the bottom
 * container. No click handlers are attached here, not even for buy, so the activity must wire that
 * button itself. unbind nulls the same ten fields and throws if repeated.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class NobleDetailsActivity_ViewBinding implements Unbinder {
  private NobleDetailsActivity target;

  @UiThread
  public NobleDetailsActivity_ViewBinding(NobleDetailsActivity target, View source) {
    this.target = target;

    // Every lookup throws at bind time if its id is absent or its view type differs, so all ten
    // views must exist in the layout.
    target.imgNoble = Utils.findRequiredViewAsType(source, R.id.img_noble, "field 'imgNoble'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvPrivilegeCount = Utils.findRequiredViewAsType(source, R.id.tv_privilege_count, "field 'tvPrivilegeCount'", TextView.class);
    // tabLayout and viewPager are bound as separate fields; linking the strip to the pager is left
    // to the activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", AppCompatButton.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NobleDetailsActivity target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field so the activity stops holding its views.
    target.imgNoble = null;
    target.tvVip = null;
    target.tvVipTime = null;
    target.tvPrivilegeCount = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.price1 = null;
    target.price2 = null;
    target.buy = null;
    target.bottomLayout = null;
  }
}
