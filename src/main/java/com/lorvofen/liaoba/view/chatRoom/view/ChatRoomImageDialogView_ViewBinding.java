/*
 * Binds the image dialog's single ImageView by id and clears it on unbind. Calling unbind twice
 * throws.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomImageDialogView_ViewBinding implements Unbinder {
    private ChatRoomImageDialogView target;

    @UiThread
    public ChatRoomImageDialogView_ViewBinding(ChatRoomImageDialogView target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no ImageView with this id.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomImageDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
