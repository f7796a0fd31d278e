/*
 * Binds a chat-room message row with a role button and passes each click, with the button, to the
 * listener inside the RoleClickHolder given as the adapter payload. Unlike the follow row, it
 * reads no room state, so the listener is attached on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageHolders;

public class ChatRoomCustomRoomRoleMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private TextView roleButton;

    public ChatRoomCustomRoomRoleMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        roleButton = itemView.findViewById(R.id.follow);
    }

    @Override
    public void onBind(ChatRoomMessage item) {
        super.onBind(item);
        // The cast throws ClassCastException if payload holds another type. A null payload makes
        // clicks do nothing.
        RoleClickHolder clickHolder = (RoleClickHolder) payload;
        roleButton.setEnabled(roleButton.isEnabled());
        roleButton.setOnClickListener(v -> onRoleClicked(clickHolder, v));

    }

    private void onRoleClicked(RoleClickHolder clickHolder, View v) {
        if (clickHolder != null){
            clickHolder.listener.onRoleClick(roleButton);
        }
    }

    /**
     * Payload wrapper built outside this holder. Clicks reach its listener only when the wrapper
     * is non-null.
     */
    public static class RoleClickHolder {
        public RoleClickListener listener;
    }

    public interface RoleClickListener {
        void  onRoleClick(TextView roleButton);
    }
}
