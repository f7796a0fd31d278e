package com.lorvofen.liaoba.view.chatRoom.message;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomMessages;
import app.util.AppHelper;

/** Builds the room message that announces a turntable game. */
public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    /**
     * The creator started a turntable game in [roomId] with the prize [gift]; [isJoin] tells whether
     * the creator plays too (then one member is already in).
     */
    public static ChatRoomMessage buildTurntableStart(String roomId, boolean isJoin, TurntableGift gift) {
        ChatRoomMessage message = ChatRoomMessages.textMessage(AppHelper.getStringById(R.string.turntable_start_hint));
        ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
        turntable.setType(0);
        turntable.setTurntableGift(gift);
        turntable.setMemberNum(isJoin ? 1 : 0);
        message.setTurntable(turntable);
        return message;
    }
}
