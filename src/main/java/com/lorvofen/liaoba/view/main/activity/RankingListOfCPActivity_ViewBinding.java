/*
 * Binds RankingListOfCPActivity the same way, with a fourth view: besides the tab layout, toolbar
 * and view pager, it binds the root LinearLayout from R.id.root_view. Each lookup fails with the
 * quoted field name if the view is missing or has another class, and unbind nulls all four fields.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class RankingListOfCPActivity_ViewBinding implements Unbinder {
    private RankingListOfCPActivity target;

    @UiThread
    public RankingListOfCPActivity_ViewBinding(RankingListOfCPActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankingListOfCPActivity target = this.target;
        // Only one unbind is allowed; the next throws since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its reference before clearing the activity's fields.
        this.target = null;

        target.tabLayout = null;
        target.toolbar = null;
        target.viewPager = null;
        target.rootView = null;
    }
}
