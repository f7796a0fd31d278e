/*
 * Looks up ChatRoomWithTagActivity's list and progress views in the given root view and assigns
 * them to its fields, then nulls them again in unbind. findRequiredViewAsType fails when an id is
 * absent or the view has another class, and its message quotes the field name.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class ChatRoomWithTagActivity_ViewBinding implements Unbinder {
    private ChatRoomWithTagActivity target;

    @UiThread
    public ChatRoomWithTagActivity_ViewBinding(ChatRoomWithTagActivity target, View source) {
        this.target = target;

        target.recyclerChatRoomList = Utils.findRequiredViewAsType(source, R.id.recycler_chat_room_list, "field 'recyclerChatRoomList'", RecyclerView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressLayout'", ProgressLinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatRoomWithTagActivity target = this.target;
        // unbind works only once; a second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its reference to the activity before clearing the activity's fields.
        this.target = null;

        target.recyclerChatRoomList = null;
        target.progressLayout = null;
    }
}
