/*
 * Binds a chat-room message row that prompts the user to follow the current room. At each bind the
 * holder reads the shared room info from ChatRoomManager to decide whether the follow button is
 * enabled. Clicks go to the listener held by the FollowClickHolder that is passed in as the
 * adapter payload.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import chatroom2.ChatRoomManager;

public class ChatRoomCustomRoomFollowRemindMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private TextView followButton;

    public ChatRoomCustomRoomFollowRemindMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        followButton = itemView.findViewById(R.id.follow);
    }

    @Override
    public void onBind(ChatRoomMessage item) {
        super.onBind(item);
        // The cast throws ClassCastException if payload holds another type. A null payload gets
        // through, and clicks then do nothing.
        FollowClickHolder clickHolder = (FollowClickHolder) payload;

        // A missing room info counts as not followed, so the button is enabled and clickable.
        if (ChatRoomManager.getInstance().getRoomInfo() != null && ChatRoomManager.getInstance().getRoomInfo().isFollow()) {
            followButton.setEnabled(false);
        } else {
            followButton.setEnabled(true);
            followButton.setOnClickListener(v -> onFollowClicked(clickHolder, v));
        }

    }

    private void onFollowClicked(FollowClickHolder clickHolder, View v) {
        if (clickHolder != null){
            clickHolder.listener.onFollowClick(followButton);
        }
    }


    /**
     * Payload wrapper whose listener receives the follow button itself on each click.
     */
    public static class FollowClickHolder {
        public FollowClickListener listener;
    }

    public interface FollowClickListener {
        void  onFollowClick(TextView followButton);
    }
}
