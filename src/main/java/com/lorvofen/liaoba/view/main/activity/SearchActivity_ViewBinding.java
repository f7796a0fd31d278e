/*
 * Binds SearchActivity's cancel button, tab layout, LazyViewPager and search EditText. Clicks on
 * the cancel view go to target.onViewClicked through a DebouncingOnClickListener, which drops a
 * click that arrives right after another. The clicked view is kept in clickedView so unbind can
 * remove that listener as well as null the fields.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View clickedView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        // The untyped findRequiredView result gets the click listener, and castView then checks it
        // is a TextView for the field; the error message names both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
        target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);

        // Kept so unbind can detach the listener; without it the listener, which holds target,
        // would stay on the view.
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", LazyViewPager.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", AppCompatEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCancel = null;
        target.tabLayout = null;
        target.viewPage = null;
        target.editSearch = null;

        // Detaching the listener stops later taps from reaching onViewClicked on a released
        // activity.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
