package app.chatroom.gift;

/**
 * Told by ChatRoomGiftDialog when a sent gift should play its animation in the host screen.
 */
public interface GiftAnimationListener {
    /**
     * @param url         gift thumbnail
     * @param svga        gift svga effect (may be empty)
     * @param text        message sent with the gift
     * @param number      gift count
     * @param price       price of one gift
     * @param senderAvatar   dynamic avatar of the sender (empty: the host uses its own)
     * @param receiverAvatar dynamic avatar of the receiver (empty: the host uses its own)
     * @param userNo      dynamic uid of the result (may be null)
     */
    void playGiftAnimation(String url, String svga, String text, int number, double price,
                           String senderAvatar, String receiverAvatar, String userNo);
}
