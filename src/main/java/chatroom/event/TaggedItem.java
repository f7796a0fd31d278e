/*
 * Immutable pairing of a chat room operation with a string tag, both fixed at construction and
 * read through getters.
 */
package chatroom.event;

import app.chatroom2.ChatRoomOperation;

public class TaggedItem {

    private ChatRoomOperation message;
    private String tag;

    public TaggedItem(ChatRoomOperation message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public ChatRoomOperation getMessage() {
        return message;
    }
}
