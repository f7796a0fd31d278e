/*
 * Wires the fragment's recycler and progressLayout fields to their views under the given root and
 * clears both on unbind.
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

public class OrderAppealFragment_ViewBinding implements Unbinder {
    private OrderAppealFragment target;

    @UiThread
    public OrderAppealFragment_ViewBinding(OrderAppealFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // findRequiredViewAsType throws when the id is missing or the view is not a
        // ProgressLinearLayout, so the layout must contain both ids.
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAppealFragment target = this.target;
        // A repeated unbind finds target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.progressLayout = null;
    }
}
