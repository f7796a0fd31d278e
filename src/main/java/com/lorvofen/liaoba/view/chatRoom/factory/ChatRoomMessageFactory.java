package com.lorvofen.liaoba.view.chatRoom.factory;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.starvoice.R;

import java.util.List;

import app.notification.ChatRoomMessages;
import app.util.AppHelper;

/**
 * Chat messages the older room views post: text and tips, gifts (message type 7), a finger-guessing
 * start (type 5) and the turntable's join / result / cancel notes (text messages carrying a
 * Turntable payload, as the newer turntable dialogs send them).
 */
public final class ChatRoomMessageFactory {
    private static final byte TYPE_FINGER_GUESSING = 5;
    private static final byte TYPE_GIFT = 7;
    /**
     * The room's own rows, made here and never sent (system_message_type is not in the JSON): a user
     * came into the room (the welcome row, its "hi"), the room is not followed (the follow prompt),
     * the local user is asked to be a member (the role row, its join).
     */
    public static final byte SYSTEM_NEW_USER_ENTER = 2;
    public static final byte SYSTEM_FOLLOW_REMIND = 3;
    public static final byte SYSTEM_ROLE_REMIND = 4;

    private ChatRoomMessageFactory() {
    }

    public static ChatRoomMessage createTextMessage(String text) {
        return ChatRoomMessages.textMessage(text);
    }

    /** A note shown in the room's message list (not a user's chat line). */
    public static ChatRoomMessage createTipMessage(String text) {
        ChatRoomMessage message = ChatRoomMessages.textMessage(text);
        message.setSystem_message_type((byte) 1);
        return message;
    }

    /** The welcome row of a user who came into the room (for the others in it). */
    public static ChatRoomMessage createNewUserEnterMessage(ChatRoomUser user) {
        return systemRow(SYSTEM_NEW_USER_ENTER, user);
    }

    /** The prompt to follow the room (while it is not followed). */
    public static ChatRoomMessage createFollowRemindMessage() {
        return systemRow(SYSTEM_FOLLOW_REMIND, null);
    }

    /** The prompt to join the room as a member. */
    public static ChatRoomMessage createRoleRemindMessage() {
        return systemRow(SYSTEM_ROLE_REMIND, null);
    }

    private static ChatRoomMessage systemRow(byte kind, ChatRoomUser user) {
        ChatRoomMessage message = new ChatRoomMessage((byte) 1, user, "");
        message.setId(kind + "_" + (user == null ? "" : user.getId() + "_") + System.nanoTime());
        message.setSystem_message_type(kind);
        return message;
    }

    /** The message of a gift the local user sent. */
    public static ChatRoomMessage createGiftMessage(GiftGiveResult result) {
        ChatRoomMessage message = new ChatRoomMessage(TYPE_GIFT, ChatRoomMessages.currentChatUser(), "");
        message.setId(String.valueOf(System.currentTimeMillis()));
        message.setGift(result);
        message.resetContentType();
        return message;
    }

    /** The first step of a finger-guessing game the local user started (the server's game data). */
    public static ChatRoomMessage fromGameResult(FingerGuessingGameResult result) {
        ChatRoomMessage message = new ChatRoomMessage(TYPE_FINGER_GUESSING, ChatRoomMessages.currentChatUser(),
                AppHelper.getStringById(R.string.chat_room_finger_first_content));
        message.setId(String.valueOf(System.currentTimeMillis()));
        Gson gson = new Gson();
        ChatRoomMessage.FingerGuessing finger = result == null ? null
                : gson.fromJson(gson.toJson(result), ChatRoomMessage.FingerGuessing.class);
        if (finger != null) {
            finger.setStep(1);
            message.setFinger_guessing(finger);
        }
        return message;
    }

    private static ChatRoomMessage turntableMessage(String text, int turntableType, TurntableGift gift, int memberNum) {
        ChatRoomMessage message = ChatRoomMessages.textMessage(text);
        ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
        turntable.setType(turntableType);
        turntable.setTurntableGift(gift);
        turntable.setMemberNum(memberNum);
        message.setTurntable(turntable);
        return message;
    }

    /** The local user joined the running turntable game. */
    public static ChatRoomMessage createJoinTurntableMessage() {
        return turntableMessage(AppHelper.getStringById(R.string.turntable_join_hint), 1, null, 0);
    }

    /** The turntable's result: the winner (first of the result ids) among the members, and the prize. */
    public static ChatRoomMessage createTurntableResultMessage(List<String> result, List<ChatRoomUser> members,
                                                               TurntableGift gift) {
        String winnerName = "";
        String winnerId = result == null || result.isEmpty() ? null : result.get(0);
        if (members != null && winnerId != null) {
            for (ChatRoomUser member : members) {
                if (member != null && TextUtils.equals(member.getId(), winnerId)) {
                    winnerName = member.getNickname();
                    break;
                }
            }
        }
        return turntableMessage(String.format(AppHelper.getStringById(R.string.turntable_result_win), winnerName),
                2, gift, members == null ? 0 : members.size());
    }

    /** The turntable game was cancelled by its creator. */
    public static ChatRoomMessage createCancelTurntableMessage(String gameId) {
        return turntableMessage(AppHelper.getStringById(R.string.turntable_cancel_hint), 3, null, 0);
    }
}
