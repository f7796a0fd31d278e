/*
 * ButterKnife binding for ChatRoomGatherDialog, created when initViews calls ButterKnife.bind. The
 * constructor looks up the three menu TextViews in the inflated layout and stores them in the
 * dialog's package-private fields. unbind clears them again.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomGatherDialog_ViewBinding implements Unbinder {
    private ChatRoomGatherDialog target;

    @UiThread
    public ChatRoomGatherDialog_ViewBinding(ChatRoomGatherDialog target, View source) {
        this.target = target;

        target.gatherMember = Utils.findRequiredViewAsType(source, R.id.gather_member, "field 'gatherMember'", TextView.class);
        target.gatherFans = Utils.findRequiredViewAsType(source, R.id.gather_fans, "field 'gatherFans'", TextView.class);
        target.gatherBroadcast = Utils.findRequiredViewAsType(source, R.id.gather_broadcast, "field 'gatherBroadcast'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomGatherDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gatherMember = null;
        target.gatherFans = null;
        target.gatherBroadcast = null;
    }
}
