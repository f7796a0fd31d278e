/*
 * Wires the fragment's recycler field to the view with id recycler under the given root and clears
 * it again on unbind.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class NoblePrivilegeListFragment_ViewBinding implements Unbinder {
    private NoblePrivilegeListFragment target;

    @UiThread
    public NoblePrivilegeListFragment_ViewBinding(NoblePrivilegeListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or if that view is
        // not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoblePrivilegeListFragment target = this.target;
        // target is nulled just below, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
