/*
 * Binds the AppCompatEditText with id info_edit from source into ChatRoomInfoEditActivity's
 * infoEdit field; unbind clears it and may run only once.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomInfoEditActivity_ViewBinding implements Unbinder {
    private ChatRoomInfoEditActivity target;

    @UiThread
    public ChatRoomInfoEditActivity_ViewBinding(ChatRoomInfoEditActivity target, View source) {
        this.target = target;

        // Fails with the field description in the message if info_edit is missing or is not an
        // AppCompatEditText.
        target.infoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'infoEdit'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomInfoEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so a repeat call throws instead of running twice.
        this.target = null;

        target.infoEdit = null;
    }
}
