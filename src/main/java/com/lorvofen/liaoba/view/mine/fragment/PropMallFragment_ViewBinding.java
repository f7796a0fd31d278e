/*
 * Fills PropMallFragment's recycler and progress-layout fields with the views that carry those ids
 * in the given root view, and clears the fields again on unbind.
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

public class PropMallFragment_ViewBinding implements Unbinder {
    private PropMallFragment target;

    @UiThread
    public PropMallFragment_ViewBinding(PropMallFragment target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes this lookup throw, so the layout must
        // contain both ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropMallFragment target = this.target;
        // A second unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.progressActivity = null;
    }
}
