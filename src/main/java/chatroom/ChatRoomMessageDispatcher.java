/*
 * Turns one incoming room Message into calls on a MessageCallback, choosing the branch by the
 * envelope's type and, for chat content, by the content's own message type. Before handing objects
 * on, it often edits them in place: gift accepters and received flags, finger-guess text,
 * generated ids, share types and seat-operation links. Operations, info changes and turntable
 * events go to three private helpers that switch on their own codes. Room id, seat occupancy and
 * room info come from the ChatRoomManager singleton, so results depend on that shared state at
 * dispatch time. Unknown codes at any level are dropped without a callback.
 */
package chatroom;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomMatchGameInviteMessageViewHolder;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomMessages;

import app.util.StringFormats;
import app.util.ResourceUtils;
import app.util.AppHelper;

import chatroom2.ChatRoomManager;

import java.util.List;

public class ChatRoomMessageDispatcher {

    /**
     * Receives every event dispatch can produce. One dispatch call triggers zero, one or two of
     * these methods; a gift message, for example, gets both onGiftReceived and onMessageReceived.
     */
    public interface MessageCallback {
        void onMessageReceived(ChatRoomMessage message);

        void onOperationWithUser(ChatRoomOperationMessage message, ChatRoomUser operator);

        void onSeatOperation(ChatRoomSeatOperationMessage message, String senderId);

        void onPkOperation(PkOperationMessage message);

        void onActivityInfo(H5ActivityBean info);

        void onCharmChanged(int type, CharmCalculationBean charmBean);

        void onCharmBonus(CharmCalculationBean charmBeans);

        void onCharmRankChanged(CharmCalculationBean charmRank);

        void onTurntableGame(ChatRoomTurntableOperationMessage message);

        void onTurntableUser(ChatRoomUser turntableUser);

        void onTurntableResult(List<String> result, List<ChatRoomUser> members, TurntableGift turntableGift);

        void onTurntableEnded();

        void onCrapsChanged(int craps);

        void onSeatBackgroundChanged(String seatBackgroundUrl);

        void onFingerGuessResult(GiftGiveResult result);

        void onAuthStateChanged(int type, int authState);

        void onSeatStyleChanged(int seatNumber, int seatStyleId, int mic_style_type, String pic_url);

        void onBackgroundChanged(String backgroundUrl);

        void onCrystalGift(String nickname, String gift_name);

        void onMicStateChanged(boolean isMicOn);

        void onGiftReceived(GiftGiveResult giveResult, ChatRoomUser sender);

        void onOperationMessage(ChatRoomOperationMessage message);

        void onOperationReset();

        void onUserRemoved(String targetId);

        void onSeatAssigned(String targetId, String senderName, int seatNumber);

        void onUserOperation(String targetId, String senderName, String targetName, int senderUserType);

        void onGameChanged(TGameInfo info);
    }


    /**
     * Each top-level branch checks its payload for null before calling back, so a type with no
     * case, or a missing payload, produces no callback.
     */
    public void dispatch(Message message, MessageCallback callback) {
        switch (message.getType()) {
            case 2:
                // Full handling needs content with a non-empty chat-room user id. Content without
                // one is passed on only when its message type is 1, in the else branch below.
                if (message.getMessage_content() != null && !message.getMessage_content().getChatRoomUserId().isEmpty()) {
                    ChatRoomMessage messageContent = message.getMessage_content();
                    // Gift messages are normalised before delivery. Broadcast gifts get a fixed
                    // accepter label and an accepter id of -2 (everyone on a seat) or -1 (everyone
                    // online), and setReceivedGift(true) marks the messages the current user
                    // counts as receiving.
                    if (messageContent.getGift() != null) {
                        switch (messageContent.getMessage_type()) {
                            case 7: {
                                // Type 7 is flagged only when the current user id equals the
                                // gift's accepter id.
                                if (AppHelper.getUserId().equals(messageContent.getGift().getAccepter_id())) {
                                    messageContent.setReceivedGift(true);
                                }
                                callback.onGiftReceived(messageContent.getGift(), messageContent.getUser());
                                break;
                            }
                            case 10: {
                                messageContent.getGift().setAccepter(AppHelper.getStringById(R.string.chat_room_all_of_user_on_seat));
                                messageContent.getGift().setAccepter_id("-2");
                                // Flagged when the current user holds a seat and is not the
                                // sender, so a sender who is on a seat is not counted among the
                                // receivers.
                                if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId()) && !AppHelper.getUserId().equals(messageContent.getChatRoomUserId())) {
                                    messageContent.setReceivedGift(true);
                                }
                                callback.onGiftReceived(messageContent.getGift(), messageContent.getUser());
                                break;
                            }
                            case 9: {
                                messageContent.getGift().setAccepter(AppHelper.getStringById(R.string.chat_room_all_of_user_on_line));
                                messageContent.getGift().setAccepter_id("-1");
                                // Every online user except the sender is flagged.
                                if (!AppHelper.getUserId().equals(messageContent.getChatRoomUserId())) {
                                    messageContent.setReceivedGift(true);
                                }
                                callback.onGiftReceived(messageContent.getGift(), messageContent.getUser());
                                break;
                            }
                        }
                        // Runs for every message that carries a gift, including message types
                        // other than 7, 9 and 10 that skipped the switch above.
                        ChatRoomManager.getInstance().markFirstSpeak(messageContent.getGift().showParty, messageContent.getGift().getRoom_id());
                    }

                    // When a finger-guess result is present, the result is reported first, and the
                    // text is then replaced by a resource string formatted with the result's
                    // sender.
                    if (messageContent.getMessage_type() == 5
                            && messageContent.getFinger_guessing() != null && messageContent.getFinger_guessing().getGiftGiveResult() != null) {

                        callback.onFingerGuessResult(messageContent.getFinger_guessing().getGiftGiveResult());
                        messageContent.setText(StringFormats.formatResource(R.string.chat_room_finger_result1, messageContent.getFinger_guessing().getGiftGiveResult().getSender()));
                    } else if (messageContent.getMessage_type() == 5 && messageContent.getFinger_guessing() != null) {
                        if (messageContent.getFinger_guessing().getStep() == 1) {
                            messageContent.setText(ResourceUtils.getString(BaseApplication.getInstance(), R.string.chat_room_finger_first_content));
                        } else if (messageContent.getFinger_guessing().getStep() == 2) {

                            // Step 2 keeps the text between the first @ and the last character.
                            // For ab@Tom! start is 3 and end is 6, which gives Tom. Without an @,
                            // start is 0 and the text stays unchanged. The start < end test also
                            // skips a text like a@b, where nothing lies between the two.
                            int start = messageContent.getText().indexOf("@") + 1;
                            int end = messageContent.getText().length() - 1;
                            if (start > 0 && end > 0 && start < end) {
                                messageContent.setText(StringFormats.formatResource(R.string.chat_room_finger_result2, messageContent.getText().substring(start, end)));
                            }
                        }
                    }
                    // Decides delivery by message type after the edits above. Gift messages of
                    // types 7, 9 and 10 reach onMessageReceived here as well as onGiftReceived
                    // above. Types not listed are dropped.
                    switch (messageContent.getMessage_type()) {
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10: {
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        case 2:
                        case 3: {
                            // Content without an id gets one. If it has no create time, the
                            // envelope timestamp is stored through setCreatedAt. Then, when user
                            // id and create time are both non-empty, the id becomes user id,
                            // underscore and create time, so 42 and 900 give 42_900. Otherwise the
                            // id stays empty.
                            if (TextUtils.isEmpty(messageContent.getId())) {
                                if (TextUtils.isEmpty(messageContent.getCreateTime()) && !TextUtils.isEmpty(message.getTimestamp())) {
                                    messageContent.setCreatedAt(message.getTimestamp());
                                }
                                if (!TextUtils.isEmpty(messageContent.getChatRoomUserId()) && !TextUtils.isEmpty(messageContent.getCreateTime())) {
                                    messageContent.setId(messageContent.getChatRoomUserId() + "_" + messageContent.getCreateTime());
                                }
                            }
                            // type 3 sent by the current user is not delivered back
                            if (messageContent.getMessage_type() == 3) {
                                if (TextUtils.equals(AppHelper.getUserId(), message.getSender_id())) {
                                    break;
                                }
                            }
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        case 19: {
                            // A type 19 message sent by the current user is dropped before any id
                            // work.
                            if (TextUtils.equals(AppHelper.getUserId(), message.getSender_id())) {
                                break;
                            }

                            if (TextUtils.isEmpty(messageContent.getId())) {
                                if (TextUtils.isEmpty(messageContent.getCreateTime()) && !TextUtils.isEmpty(message.getTimestamp())) {
                                    messageContent.setCreatedAt(message.getTimestamp());
                                }
                                if (!TextUtils.isEmpty(messageContent.getChatRoomUserId()) && !TextUtils.isEmpty(messageContent.getCreateTime())) {
                                    messageContent.setId(messageContent.getChatRoomUserId() + "_" + messageContent.getCreateTime());
                                }
                            }
                            // Fallback for when no create time could be found: the id uses the
                            // current time in milliseconds, so every delivered type 19 message
                            // carries a non-empty id. Two fallbacks for the same user in one
                            // millisecond would share that id.
                            if (TextUtils.isEmpty(messageContent.getId())) {
                                messageContent.setId(messageContent.getChatRoomUserId() + "_" + System.currentTimeMillis());
                            }
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        case 20:
                        case 22:
                        case 23: {
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        case 21: {
                            // The share object, when present, is set to share type 2 before
                            // delivery.
                            if (messageContent.getCommunityShare() != null) {
                                messageContent.getCommunityShare().setShareType(2);
                            }
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        case 24: {
                            // Delivered only when the match bean is a MatchPKBean and the view
                            // holder maps its type to a resource index of 0 or more. Anything else
                            // is dropped.
                            if ((messageContent.getMatchBean() instanceof MatchPKBean) && ChatRoomCustomMatchGameInviteMessageViewHolder.getGameNameRes(messageContent.getMatchBean().getType()) >= 0) {
                                callback.onMessageReceived(messageContent);
                            }
                            break;
                        }
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106: {
                            callback.onMessageReceived(messageContent);
                            break;
                        }
                        default:
                            break;
                    }
                } else if (message.getMessage_content() != null && message.getMessage_content().getMessage_type() == 1) {
                    callback.onMessageReceived(message.getMessage_content());
                }
                break;
            case 1:
                if (message.getOperation_message() != null) {
                    ChatRoomOperationMessage operation_message = message.getOperation_message();
                    // The envelope's sender id is copied into the operation before handling. When
                    // the envelope has no content, an empty ChatRoomUser is passed as the operator
                    // instead.
                    operation_message.setSender_id(message.getSender_id());
                    handleOperation(operation_message, callback, message.getMessage_content() == null ? new ChatRoomUser() : message.getMessage_content().getUser());
                }
                break;
            case 4:
                if (message.getSeat_operation() != null) {
                    if (message.getMessage_content() != null && message.getMessage_content().getChatRoomUser() != null) {
                        // When content with a room user is present, the content is retyped to 110
                        // and linked both ways with the seat operation, so the receiver can reach
                        // either object from the other. The callback still fires when this linking
                        // is skipped.
                        message.getMessage_content().setMessage_type((byte) 110);
                        message.getMessage_content().setChatRoomSeatOperationMessage(message.getSeat_operation());
                        message.getSeat_operation().setChatRoomMessage(message.getMessage_content());
                    }
                    callback.onSeatOperation(message.getSeat_operation(), message.getSender_id());
                }
                break;
            case 3:
                if (message.getInfo_change_message() != null) {
                    handleInfoChange(message.getInfo_change_message(), callback);
                }
                break;
            case 8:
                if (message.getCrystal_info() != null) {
                    callback.onCrystalGift(message.getCrystal_info().getNickname(), message.getCrystal_info().getGift_name());
                }
                break;
            case 7:
                if (message.getPk_operation() != null) {
                    callback.onPkOperation(message.getPk_operation());
                }
                break;
            case 9:
                if (message.getCharmCalculationBean() != null) {
                    // Types 9, 10 and 11 all report onCharmChanged and differ only in the first
                    // argument: 1, 0 and 2. Type 13 goes to onCharmRankChanged instead.
                    callback.onCharmChanged(1, message.getCharmCalculationBean());
                }
                break;
            case 10:
                if (message.getCharmCalculationBean() != null) {
                    callback.onCharmChanged(0, message.getCharmCalculationBean());
                }
                break;
            case 13:
                if (message.getCharmCalculationBean() != null) {
                    callback.onCharmRankChanged(message.getCharmCalculationBean());
                }
                break;
            case 11:
                if (message.getCharmCalculationBean() != null) {
                    callback.onCharmChanged(2, message.getCharmCalculationBean());
                }
                break;
            case 12:
                if (message.getActivityInfo() != null) {
                    callback.onActivityInfo(message.getActivityInfo());
                }
                break;
            case 14:
                if (message.getCharmCalculationBean() != null) {
                    callback.onCharmBonus(message.getCharmCalculationBean());
                }
                break;
            case 5:
                if (message.getTurner_operation() != null) {
                    handleTurntable(message.getTurner_operation(), callback);
                }
                break;
        }

    }

    /**
     * Switches on the operation code, and codes other than 1 to 6 and 110 are ignored. Each code
     * reaches at most one callback, and code 5 reaches none.
     */
    private void handleOperation(ChatRoomOperationMessage operation, MessageCallback callback, ChatRoomUser operationUser) {

        switch (operation.getOperation()) {
            case 1:
                // Requires a non-empty target id, so an operation without a target is dropped.
                if (!operation.getTarget_id().isEmpty()) {
                    callback.onUserOperation(operation.getTarget_id(), operation.getSender_name(), operation.getTarget_name(), operation.getSender_user_type());
                }
                break;
            case 2:
                callback.onOperationWithUser(operation, operationUser);
                break;
            case 4:
                callback.onOperationMessage(operation);
                break;
            case 3:
                // A seat assignment is reported only when a room id is set and equals the
                // operation's room id, so events for another room are ignored.
                if (!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId()) && ChatRoomManager.getInstance().getRoomId().equals(operation.getRoom_id())) {
                    callback.onSeatAssigned(operation.getTarget_id(), operation.getSender_name(), operation.getSeat());
                }
                break;
            case 5:
                if (operation.getTop_info() != null) {
                    // Formats the top info's room number and nickname into a resource string and
                    // sends it into the room as a text message through ChatRoomManager, with no
                    // callback.
                    ChatRoomManager.getInstance().sendMessage(ChatRoomMessages.textMessage(StringFormats.formatResourceMessage(R.string.custom_message_define_type_4, operation.getTop_info().getRoom_number(), operation.getTop_info().getNickname())));
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(operation.getTarget_id())) {
                    callback.onUserRemoved(operation.getTarget_id());
                }
                break;
            case 110:
                callback.onOperationReset();
                break;
        }
    }

    /**
     * Switches on the info-change type, and types outside 1 to 10 and 13 to 15 produce nothing.
     * Several branches forward only positive values.
     */
    private void handleInfoChange(ChatRoomInfoChangeMessage message, MessageCallback callback) {
        switch (message.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Types 1 to 4 share one branch and pass their type along. An auth state of 0 or
                // less is not reported.
                if (message.getAuth_state() > 0) {
                    callback.onAuthStateChanged(message.getType(), message.getAuth_state());
                }
                break;
            case 5:
                //筛子
                if (message.getCraps() > 0) {
                    callback.onCrapsChanged(message.getCraps());
                }
                break;
            case 6:
                if (message.getSeat_number() > 0) {
                    // Forwarded only for seat numbers above 0, together with the style id, style
                    // type and seat background URL.
                    callback.onSeatStyleChanged(message.getSeat_number(), message.getMicStyleId(), message.getSeat_style_type(), message.getSeat_background_url());
                }
                break;
            case 7:

                // Forwarded without any check, so the background may be null or empty.
                callback.onBackgroundChanged(message.getBackground());
                break;
            case 8:
                if (!TextUtils.isEmpty(message.getMember_gold()) && ChatRoomManager.getInstance().getRoomInfo() != null) {
                    // Updates the member gold on the shared room info instead of calling back.
                    // This happens only when the value is non-empty and room info exists.
                    ChatRoomManager.getInstance().getRoomInfo().setMember_gold(message.getMember_gold());
                }
                break;
            case 9:
                callback.onMicStateChanged(true);
                break;
            case 10:
                callback.onMicStateChanged(false);
                break;
            case 13:
                //麦位背景
                callback.onSeatBackgroundChanged(message.getSeat_background_url());
                break;
            case 14:
                // Builds a TGameInfo from the game type and URL, with 0L and null as its last two
                // arguments. Type 15 passes null, so onGameChanged must accept a null info.
                callback.onGameChanged(new TGameInfo(message.getGameType(), message.getGameUrl(), 0L, null));

                break;
            case 15:
                callback.onGameChanged(null);
                break;
        }
    }

    private void handleTurntable(ChatRoomTurntableOperationMessage message, MessageCallback callback) {
        // The order of checks matters. Status 1 with a non-empty game id and a gift starts a game;
        // status 1 otherwise reports the user if one is present; status 1 with neither is dropped.
        // Status 2 reports results, status 3 the end, and any other status nothing.
        if (message.getStatus() == 1 && !message.getGame_id().isEmpty() && message.getGift() != null) {
            callback.onTurntableGame(message);
        } else if (message.getStatus() == 1 && message.getUser() != null) {
            callback.onTurntableUser(message.getUser());
        } else if (message.getStatus() == 2) {//结果
            callback.onTurntableResult(message.getResult(), message.getMembers(), message.getGift());
        } else if (message.getStatus() == 3) {//结束
            callback.onTurntableEnded();
        }
    }


}
