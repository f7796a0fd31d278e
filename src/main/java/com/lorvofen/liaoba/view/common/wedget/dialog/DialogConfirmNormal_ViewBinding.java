/*
 * Fills DialogConfirmNormal's four view fields from an inflated layout and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has the wrong type, and the quoted
 * field name appears in the exception message.
 */
package com.lorvofen.liaoba.view.common.wedget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class DialogConfirmNormal_ViewBinding implements Unbinder {
    private DialogConfirmNormal target;

    @UiThread
    public DialogConfirmNormal_ViewBinding(DialogConfirmNormal target, View source) {
        this.target = target;

        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", AppCompatButton.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", AppCompatButton.class);
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogConfirmNormal target = this.target;
        // The first unbind sets target to null, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views.
        target.contentView = null;
        target.confirm = null;
        target.cancel = null;
        target.baseView = null;
    }
}
