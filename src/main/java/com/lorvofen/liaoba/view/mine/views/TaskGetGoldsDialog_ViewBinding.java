/*
 * Fills the reward dialog's two view fields and routes clicks on three views to its onViewClicked
 * method. The clicked views are also kept here so unbind can remove their listeners as well as
 * clear the fields.
 */
package com.lorvofen.liaoba.view.mine.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

public class TaskGetGoldsDialog_ViewBinding implements Unbinder {
    private TaskGetGoldsDialog target;

    /**
     * Held only so unbind can remove the click listeners. dialog_content has no field on the
     * target, so this is its only reference.
     */
    private View rewardGoldView;
    private View svgaImageClickView;
    private View dialogContentView;

    @UiThread
    public TaskGetGoldsDialog_ViewBinding(TaskGetGoldsDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding. A missing view throws with this
        // description.
        view = Utils.findRequiredView(source, R.id.reward_gold, "field 'rewardGold' and method 'onViewClicked'");
        target.rewardGold = Utils.castView(view, R.id.reward_gold, "field 'rewardGold'", TextView.class);
        rewardGoldView = view;
        // ButterKnife's debouncing listener ignores further clicks until the next main-loop pass,
        // so a fast double tap calls onViewClicked, and so dismiss, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.svga_image, "field 'svgaImageView' and method 'onViewClicked'");
        target.svgaImageView = Utils.castView(view, R.id.svga_image, "field 'svgaImageView'", SVGAImageView.class);
        svgaImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound for its click only; the dialog keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.dialog_content, "method 'onViewClicked'");
        dialogContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskGetGoldsDialog target = this.target;
        // Stops a second unbind from running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rewardGold = null;
        target.svgaImageView = null;

        // Listeners are removed here, because the lambdas still hold the target through their
        // captured reference.
        rewardGoldView.setOnClickListener(null);
        rewardGoldView = null;
        svgaImageClickView.setOnClickListener(null);
        svgaImageClickView = null;
        dialogContentView.setOnClickListener(null);
        dialogContentView = null;
    }
}
