/*
 * Wires the fragment's recycler and progressLayout fields to their views under the given root and
 * clears them on unbind.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class OrderRecentlyBannedFragment_ViewBinding implements Unbinder {
    private OrderRecentlyBannedFragment target;

    @UiThread
    public OrderRecentlyBannedFragment_ViewBinding(OrderRecentlyBannedFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The cast is checked: a view with this id that is not a ProgressLinearLayout makes
        // binding throw.
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRecentlyBannedFragment target = this.target;
        // target is set to null before the fields are cleared, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.progressLayout = null;
    }
}
