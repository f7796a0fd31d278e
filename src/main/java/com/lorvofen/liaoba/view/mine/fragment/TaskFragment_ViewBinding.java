/*
 * Butter Knife binding for TaskFragment. The constructor assigns the banner, task list, sign-in
 * count and progress layout from source, and each lookup throws if its view is missing or of the
 * wrong type. unbind nulls those fields and can run once; a second call throws because target is
 * already null.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    @UiThread
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        this.target = target;

        target.taskBanner = Utils.findRequiredViewAsType(source, R.id.task_banner, "field 'taskBanner'", ImageView.class);
        target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
        target.signNumber = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'signNumber'", TextView.class);
        // The progress layout must be bound before onResume, because onResume calls showLoading on
        // it.
        target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind fail at the null check above.
        this.target = null;

        target.taskBanner = null;
        target.taskRecycler = null;
        target.signNumber = null;
        target.progressActivity = null;
    }
}
