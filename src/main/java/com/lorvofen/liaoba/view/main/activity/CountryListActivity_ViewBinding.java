/*
 * Assigns CountryListActivity's progress layout and country grid from the root view by id, and
 * clears both in unbind. A lookup fails with the quoted field name if a view is missing or has the
 * wrong class.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class CountryListActivity_ViewBinding implements Unbinder {
    private CountryListActivity target;

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target, View source) {
        this.target = target;

        target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLinearLayout'", ProgressLinearLayout.class);
        target.localRecycler = Utils.findRequiredViewAsType(source, R.id.country_recycler, "field 'localRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CountryListActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressLinearLayout = null;
        target.localRecycler = null;
    }
}
