/*
 * Wires MainActivity's bottom navigation views. The RadioGroup, its four RadioButtons, the
 * LazyViewPager content area and the newMessage TextView are looked up by id in the root view and
 * stored on the activity. unbind nulls all seven fields and the stored target, so the binder keeps
 * no reference to the activity.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup fails at once with the quoted field name if the id is absent or the view is
        // not of the requested class, so no field here is left null or holds a view of the wrong
        // type.
        target.activityMainGroup = Utils.findRequiredViewAsType(source, R.id.activity_main_group, "field 'activityMainGroup'", RadioGroup.class);
        target.activityMainContent = Utils.findRequiredViewAsType(source, R.id.activity_main_content, "field 'activityMainContent'", LazyViewPager.class);
        target.activityMainHome = Utils.findRequiredViewAsType(source, R.id.activity_main_home, "field 'activityMainHome'", RadioButton.class);
        target.activityMainDiscover = Utils.findRequiredViewAsType(source, R.id.activity_main_discover, "field 'activityMainDiscover'", RadioButton.class);
        target.activityMainMsg = Utils.findRequiredViewAsType(source, R.id.activity_main_msg, "field 'activityMainMsg'", RadioButton.class);
        target.activityMainMine = Utils.findRequiredViewAsType(source, R.id.activity_main_mine, "field 'activityMainMine'", RadioButton.class);
        target.newMessage = Utils.findRequiredViewAsType(source, R.id.new_message, "field 'newMessage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // unbind is single-use; calling it again throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are nulled, so any use of them after unbind fails.
        target.activityMainGroup = null;
        target.activityMainContent = null;
        target.activityMainHome = null;
        target.activityMainDiscover = null;
        target.activityMainMsg = null;
        target.activityMainMine = null;
        target.newMessage = null;
    }
}
