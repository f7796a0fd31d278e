/*
 * Assigns TypeOfChatRoomActivity's SmartTabLayout, Toolbar and ViewPager from the root view by id,
 * and clears them in unbind. Each lookup throws with the quoted field name when the view is absent
 * or has another class.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;

public class TypeOfChatRoomActivity_ViewBinding implements Unbinder {
    private TypeOfChatRoomActivity target;

    @UiThread
    public TypeOfChatRoomActivity_ViewBinding(TypeOfChatRoomActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TypeOfChatRoomActivity target = this.target;
        // Only one unbind is allowed; the next throws since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its reference before the activity's three view fields are nulled.
        this.target = null;

        target.tabLayout = null;
        target.toolbar = null;
        target.viewPager = null;
    }
}
