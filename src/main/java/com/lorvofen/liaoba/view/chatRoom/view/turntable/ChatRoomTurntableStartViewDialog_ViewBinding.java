/*
 * Looks up the dialog's four bound views in the inflated layout and sends taps on close to
 * onViewClicked through a debouncing listener. The close view is also kept in its own field, so
 * unbind can remove its listener after the target fields are set to null. Unbind may run only
 * once; a second call throws.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomTurntableStartViewDialog_ViewBinding implements Unbinder {
    private ChatRoomTurntableStartViewDialog target;

    /**
     * Kept apart from target.close so the listener can still be removed after the target fields
     * are cleared.
     */
    private View closeView;

    @UiThread
    public ChatRoomTurntableStartViewDialog_ViewBinding(ChatRoomTurntableStartViewDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; castView then checks the view's
        // type.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", AppCompatButton.class);
        target.joinCheck = Utils.findRequiredViewAsType(source, R.id.join_check, "field 'joinCheck'", AppCompatCheckBox.class);
        target.giftList = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatRoomTurntableStartViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.start = null;
        target.joinCheck = null;
        target.giftList = null;

        // Removing the listener drops the anonymous class, which holds the dialog it captured as
        // target.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
