/*
 * Bundles a chat room operation with its user, an optional broadcast, a timestamp, text and a list
 * position. The user id, user name and content getters return an empty string instead of null.
 */
package chatroom.event;

import app.chatroom2.ChatRoomOperation;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

/**
 * Only position, broadcast, timestamp and content can change after construction. The operation and
 * the user are fixed by whichever constructor is used.
 */
public class ChatRoomEntry {

    private ChatRoomOperation message = null;
    private ChatRoomUser user = null;
    private BroadcastBean broadcast = null;
    private long timestamp = 0;
    private String content;
    private int position;

    public ChatRoomEntry(ChatRoomOperation message, ChatRoomUser user, int position) {
        this.message = message;
        this.user = user;
        this.position = position;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    /**
     * Returns "" when no user was supplied, as with the single-argument constructor, so callers
     * need no null check.
     */
    public String getUserId() {
        if (user == null) {
            return "";
        }
        return user.getId();
    }

    public String getUserName() {
        if (user == null) {
            return "";
        }
        return user.getName();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ChatRoomOperation getMessage() {
        return message;
    }

    /**
     * Content is null until setContent is called, and this getter turns that into "".
     */
    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public int getPosition() {
        return position;
    }

    public void setBroadcast(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Leaves user null, position at zero and timestamp at zero.
     */
    public ChatRoomEntry(ChatRoomOperation message) {
        this.message = message;
    }

    /**
     * Position stays zero unless setPosition is called later.
     */
    public ChatRoomEntry(ChatRoomOperation message, ChatRoomUser user) {
        this.message = message;
        this.user = user;
    }
}
