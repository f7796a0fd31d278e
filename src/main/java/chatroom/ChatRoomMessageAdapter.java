package chatroom;

/*The adapter for MessageCallback*/
public abstract class ChatRoomMessageAdapter implements ChatRoomMessageDispatcher.MessageCallback {
}
