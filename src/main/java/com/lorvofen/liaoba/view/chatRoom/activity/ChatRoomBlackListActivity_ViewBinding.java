/*
 * Binds the one RecyclerView with id recycler from source into ChatRoomBlackListActivity's
 * recycler field, and unbind sets that field back to null.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomBlackListActivity_ViewBinding implements Unbinder {
    private ChatRoomBlackListActivity target;

    @UiThread
    public ChatRoomBlackListActivity_ViewBinding(ChatRoomBlackListActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with id recycler or that view is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomBlackListActivity target = this.target;
        // A second unbind call fails here because the first cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler = null;
    }
}
