// Stand-in for Rong Cloud's RongIM (remote IM service, not available here): keeps the app's send gate; nothing is
// sent anywhere.
package io.rong.imkit;

import io.rong.imlib.model.Message;

public class RongIM {
    public enum SentMessageErrorCode { UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST, NOT_FOLLOWED }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    private static final RongIM INSTANCE = new RongIM();
    private OnSendMessageListener sendMessageListener;

    public static RongIM getInstance() { return INSTANCE; }

    public void setSendMessageListener(OnSendMessageListener listener) { this.sendMessageListener = listener; }

    public OnSendMessageListener getSendMessageListener() { return sendMessageListener; }
}
