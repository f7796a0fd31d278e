/*
 * Finds each view the sign-in dialog declares with @BindView and assigns it to the matching field.
 * unbind sets all of them back to null.
 */
package com.lorvofen.liaoba.view.mine.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

public class TasksProgressDialog_ViewBinding implements Unbinder {
    private TasksProgressDialog target;

    @UiThread
    public TasksProgressDialog_ViewBinding(TasksProgressDialog target, View source) {
        this.target = target;

        // Throws with the quoted field name if the layout lacks the id or the view has another
        // type.
        target.signRecycler = Utils.findRequiredViewAsType(source, R.id.sign_recycler, "field 'signRecycler'", RecyclerView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", AppCompatButton.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_image, "field 'svgaImageView'", SVGAImageView.class);
        target.signNumberHint = Utils.findRequiredViewAsType(source, R.id.sign_number_hint, "field 'signNumberHint'", TextView.class);
        target.signList = Utils.findRequiredViewAsType(source, R.id.sign_list, "field 'signList'", LinearLayout.class);
        target.rewardGold = Utils.findRequiredViewAsType(source, R.id.reward_gold, "field 'rewardGold'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TasksProgressDialog target = this.target;
        // Guards against a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signRecycler = null;
        target.sign = null;
        target.svgaImageView = null;
        target.signNumberHint = null;
        target.signList = null;
        target.rewardGold = null;
    }
}
