/*
 * ButterKnife binding for ChatRoomGatherEditDialog, created when initViews calls ButterKnife.bind.
 * The constructor finds title, input field, cancel and submit in the inflated layout and assigns
 * them to the dialog's fields. unbind sets them back to null.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomGatherEditDialog_ViewBinding implements Unbinder {
    private ChatRoomGatherEditDialog target;

    @UiThread
    public ChatRoomGatherEditDialog_ViewBinding(ChatRoomGatherEditDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", AppCompatEditText.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomGatherEditDialog target = this.target;
        // target is cleared before the fields, so a repeated unbind reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.inputEdit = null;
        target.cancel = null;
        target.submit = null;
    }
}
