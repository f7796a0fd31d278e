/*
 * Wires PromoteFragment's invite count, earnings text, withdraw button and image fields to their
 * views under the given root. unbind nulls all four fields and also forgets the fragment.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class PromoteFragment_ViewBinding implements Unbinder {
    private PromoteFragment target;

    @UiThread
    public PromoteFragment_ViewBinding(PromoteFragment target, View source) {
        this.target = target;

        target.inviteCount = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'inviteCount'", TextView.class);
        target.earnCount = Utils.findRequiredViewAsType(source, R.id.earn_count, "field 'earnCount'", TextView.class);
        // The withdraw view must be an AppCompatButton; a different view type under this id makes
        // the binding throw.
        target.withdrawal = Utils.findRequiredViewAsType(source, R.id.withdrawal, "field 'withdrawal'", AppCompatButton.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromoteFragment target = this.target;
        // Because target is cleared right after this check, only the first unbind call succeeds
        // and later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteCount = null;
        target.earnCount = null;
        target.withdrawal = null;
        target.img1 = null;
    }
}
