package app.chatroom.gift;

/**
 * Told by ChatRoomGiftDialog when it closes to let the host pick another gift receiver.
 */
public interface DismissListener {
    void onDismissRequest();
}
