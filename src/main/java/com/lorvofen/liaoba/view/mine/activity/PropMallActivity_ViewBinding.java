/*
 * Binds twelve views of the prop mall screen into the activity's fields and nulls them all on
 * unbind. These are the tab strip, toolbar, avatar, two headwear views, the cost, give and buy
 * labels, bottom bar, pager and propOfMine. No click listeners are attached by this binding, so it
 * only hands out references.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PropMallActivity_ViewBinding implements Unbinder {
  private PropMallActivity target;

  @UiThread
  public PropMallActivity_ViewBinding(PropMallActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view throws, leaving the fields
    // before it set and the rest unset.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.headwear = Utils.findRequiredViewAsType(source, R.id.headwear, "field 'headwear'", ImageView.class);
    target.propCost = Utils.findRequiredViewAsType(source, R.id.prop_cost, "field 'propCost'", TextView.class);
    target.give = Utils.findRequiredViewAsType(source, R.id.give, "field 'give'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
    // The field is viewPager but the id it is found by is viewpager. Only the id matters for the
    // lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.propOfMine = Utils.findRequiredViewAsType(source, R.id.prop_of_mine, "field 'propOfMine'", TextView.class);
    // headwear and headwearSvga are two distinct required views, a plain ImageView and an
    // SVGAImageView, so the layout must contain both ids.
    target.headwearSvga = Utils.findRequiredViewAsType(source, R.id.headwear_svga, "field 'headwearSvga'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropMallActivity target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.userAvatar = null;
    target.headwear = null;
    target.propCost = null;
    target.give = null;
    target.buy = null;
    target.bottomView = null;
    target.svgaImage = null;
    target.viewPager = null;
    target.propOfMine = null;
    target.headwearSvga = null;
  }
}
