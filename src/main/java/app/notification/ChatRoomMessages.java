package app.notification;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.bean.chatRoom.Message;

import app.util.AppHelper;
import chatroom2.ChatRoomManager;

/**
 * Builds the room's socket messages. Every frame is a {@link Message} envelope whose outer type
 * says what it carries (the same types ChatRoomMessageDispatcher reads): 1 an operation,
 * 2 a chat message (message_content), 3 a room info change (info_change_message: 1-4 permission
 * kinds with auth_state, 5 dice count "craps", 8 member gold), 4 a seat operation (seat emoji).
 * Chat message types: 1 text, 2 image, 19 flash image, 5 finger guessing.
 */
public final class ChatRoomMessages {
    public static final int ENVELOPE_OPERATION = 1;
    public static final int ENVELOPE_CHAT = 2;
    public static final int ENVELOPE_INFO_CHANGE = 3;
    public static final int ENVELOPE_SEAT_OPERATION = 4;

    private static final byte TYPE_TEXT = 1;
    private static final byte TYPE_IMAGE = 2;
    private static final byte TYPE_FLASH_IMAGE = 19;
    private static final byte TYPE_FINGER_GUESSING = 5;

    private static final ChatRoomMessages INSTANCE = new ChatRoomMessages();
    private static final Gson GSON = new Gson();

    private ChatRoomMessages() {
    }

    public static ChatRoomMessages getInstance() {
        return INSTANCE;
    }

    /** Sends a chat message to the current room. */
    public void sendMessage(ChatRoomMessage message) {
        ChatRoomManager.getInstance().sendMessage(message);
    }

    /** The local user as a chat sender. */
    public static ChatRoomUser currentChatUser() {
        ChatRoomUser user = new ChatRoomUser();
        user.setId(AppHelper.getUserId());
        user.setName(AppHelper.getUserName());
        user.setAvatar(AppHelper.getAvatar());
        return user;
    }

    /** A text message from the local user. */
    public static ChatRoomMessage textMessage(String text) {
        ChatRoomMessage message = new ChatRoomMessage(TYPE_TEXT, currentChatUser(), text == null ? "" : text);
        message.setId(String.valueOf(System.currentTimeMillis()));
        return message;
    }

    /** An image (or flash image) message for a picture that is still to be uploaded. */
    public static Message imageUrlMessageObject(String localPath, boolean isFlash) {
        ChatRoomMessage content = new ChatRoomMessage(isFlash ? TYPE_FLASH_IMAGE : TYPE_IMAGE, currentChatUser(), "");
        content.setId(String.valueOf(System.currentTimeMillis()));
        content.setImage(new ChatRoomMessage.Image(localPath, localPath));
        content.resetContentType();
        return envelope(ENVELOPE_CHAT, content);
    }

    /** The envelope of a chat message. */
    public static Message envelope(int type, ChatRoomMessage content) {
        Message message = new Message();
        message.setType(type);
        message.setSender_id(AppHelper.getUserId());
        message.setMessage_content(content);
        return message;
    }

    /** The JSON frame of a chat message (envelope type 2). */
    public static String chatMessageJson(ChatRoomMessage content) {
        return GSON.toJson(envelope(ENVELOPE_CHAT, content));
    }

    private static JsonObject envelopeObject(int type) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.addProperty("sender_id", AppHelper.getUserId());
        frame.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return frame;
    }

    private static String infoChange(int infoType, String field, JsonElement value) {
        JsonObject change = new JsonObject();
        change.addProperty("type", infoType);
        change.add(field, value);
        JsonObject frame = envelopeObject(ENVELOPE_INFO_CHANGE);
        frame.add("info_change_message", change);
        return frame.toString();
    }

    /** A permission change: kind 1 seat, 2 text, 3 picture, 4 finger game on seat; value = auth state. */
    public static String buildPermission(int kind, int authState) {
        return infoChange(kind, "auth_state", GSON.toJsonTree(authState));
    }

    /** The room's dice count changed. */
    public static String buildDiceCount(int count) {
        return infoChange(5, "craps", GSON.toJsonTree(count));
    }

    /** The room's membership fee changed. */
    public static String buildMemberGold(String memberGold) {
        return infoChange(8, "member_gold", GSON.toJsonTree(memberGold == null ? "" : memberGold));
    }

    /** A dynamic emoji shown on the sender's seat (position = seat index). */
    public static String seatEmojiJson(int position, DynamicEmoji emoji) {
        JsonObject seat = new JsonObject();
        seat.addProperty("seat_position", position);
        if (emoji != null) {
            seat.addProperty("emoji_type", emoji.getAssetsFileId());
            seat.addProperty("emoji_url", emoji.getFaceImage());
            seat.addProperty("emoji_svga", emoji.getFaceSvga());
        }
        JsonObject frame = envelopeObject(ENVELOPE_SEAT_OPERATION);
        frame.add("seat_operation", seat);
        return frame.toString();
    }

    /** A finger-guessing game was started (step 1); the server's result is carried along. */
    public static String fingerStartJson(FingerGuessingGameResult result) {
        ChatRoomMessage content = new ChatRoomMessage(TYPE_FINGER_GUESSING, currentChatUser(), "");
        content.setId(String.valueOf(System.currentTimeMillis()));
        JsonObject frame = GSON.toJsonTree(envelope(ENVELOPE_CHAT, content)).getAsJsonObject();
        JsonObject finger = result == null ? new JsonObject() : GSON.toJsonTree(result).getAsJsonObject();
        finger.addProperty("step", 1);
        frame.getAsJsonObject("message_content").add("finger_guessing", finger);
        return frame.toString();
    }

    /** The result of a 1:1 finger-guessing game as a chat message from the local user. */
    public static String fingerVsResultMessageJson(ChatRoomMessage.FingerGuessing fingerGuessing,
                                                   FingerGuessingVsResult result, String text) {
        return fingerVsResultJson(fingerGuessing, result, text, null);
    }

    /**
     * The result of a 1:1 finger-guessing game; [otherUser] (when given) is named as the sender,
     * as for a game the other user won.
     */
    public static String fingerVsResultJson(ChatRoomMessage.FingerGuessing fingerGuessing,
                                            FingerGuessingVsResult result, String text, ChatRoomUser otherUser) {
        ChatRoomMessage content = new ChatRoomMessage(TYPE_FINGER_GUESSING,
                otherUser != null ? otherUser : currentChatUser(), text == null ? "" : text);
        content.setId(String.valueOf(System.currentTimeMillis()));
        if (fingerGuessing != null) {
            fingerGuessing.setStep(2);
            if (result != null) {
                fingerGuessing.setResult(new ChatRoomMessage.FingerGuessing.Result(
                        result.getWinner(), result.getLoser(), result.getWin_result()));
            }
            content.setFinger_guessing(fingerGuessing);
        }
        return chatMessageJson(content);
    }
}
