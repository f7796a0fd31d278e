// Stand-in for Tencent TUIKit's ChatPresenter (IM UI kit of a remote service, not available here): holds the
// messages of one chat, loads its history from the in-memory IM stand-in, sends through it, and takes each new
// message of this chat from its advanced message listener (the app's own sends included); a message revoked leaves it.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    public static final int MSG_PAGE_COUNT = 20;

    public interface OnNewMessageListener {
        void onNewMessage(TUIMessageBean message);
    }

    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    protected RecyclerView.Adapter<?> messageListAdapter;
    private OnNewMessageListener onNewMessageListener;
    private boolean chatFragmentShow;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg != null && isThisChat(msg)) ChatPresenter.this.onRecvNewMessage(ChatMessageParser.parseMessage(msg));
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            // A revoked message is dropped from the list in this stub, whereas TUIKit keeps the
            // row and shows it as a revoked message.
            int i = indexOf(msgID);
            if (i < 0) return;
            loadedMessageInfoList.remove(i);
            updateAdapter(0, 0);
        }
    };

    public abstract ChatInfo getChatInfo();

    /** 1 = one-to-one, 2 = group (app subclasses may answer other kinds). */
    public int getChatType() {
        ChatInfo info = getChatInfo();
        return info == null ? ChatInfo.TYPE_C2C : info.getType();
    }

    /** Layout of a message row; 0 for the built-in one. */
    public int getMessageContent() { return 0; }

    protected boolean isGroupChat() { return getChatType() != ChatInfo.TYPE_C2C; }

    protected boolean isThisChat(V2TIMMessage msg) {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) return false;
        if (isGroupChat()) return info.getId().equals(msg.getGroupID());
        return (msg.getGroupID() == null || msg.getGroupID().isEmpty())
                && (info.getId().equals(msg.getUserID()) || (!msg.isSelf() && info.getId().equals(msg.getSender())));
    }

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) { this.messageListAdapter = adapter; }

    public void setOnNewMessageListener(OnNewMessageListener listener) { this.onNewMessageListener = listener; }

    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
        if (show) markRead();
    }

    public boolean isChatFragmentShow() { return chatFragmentShow; }

    public boolean safetyCall() { return getChatInfo() != null; }

    public List<TUIMessageBean> getLoadedMessageInfoList() { return loadedMessageInfoList; }

    /** Type 0 loads history older than lastMessage (or the newest page); other types load newer messages. */
    public void loadMessage(int type, TUIMessageBean lastMessage, IUIKitCallback<List<TUIMessageBean>> callback) {
        ChatInfo info = getChatInfo();
        if (info == null) return;
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getV2TIMMessage();
        com.tencent.imsdk.v2.V2TIMMessageListGetOption option = new com.tencent.imsdk.v2.V2TIMMessageListGetOption();
        option.setCount(MSG_PAGE_COUNT);
        option.setLastMsg(last);
        option.setGetType(type == 0 ? 3 : 4);
        if (isGroupChat()) option.setGroupID(info.getId()); else option.setUserID(info.getId());
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> list = new ArrayList<>(messages);
                if (type == 0) Collections.reverse(list);
                List<TUIMessageBean> beans = ChatMessageParser.parseMessageList(list);
                onMessageLoadCompleted(beans, type);
                if (callback != null) callback.onSuccess(beans);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIChat", code, desc);
            }
        });
    }

    /** Puts loaded messages (oldest first) before the list for type 0, after it otherwise, skipping known ones. */
    protected void onMessageLoadCompleted(List<TUIMessageBean> data, int type) {
        if (data == null) return;
        List<TUIMessageBean> fresh = new ArrayList<>();
        for (TUIMessageBean bean : data) if (bean != null && indexOf(bean.getId()) < 0) fresh.add(bean);
        if (type == 0) loadedMessageInfoList.addAll(0, fresh); else loadedMessageInfoList.addAll(fresh);
        updateAdapter(0, 0);
    }

    private int indexOf(String id) {
        if (id == null) return -1;
        for (int i = 0; i < loadedMessageInfoList.size(); i++) {
            if (id.equals(loadedMessageInfoList.get(i).getId())) return i;
        }
        return -1;
    }

    /** Tells the list that the messages changed. */
    public void updateAdapter(int type, int value) {
        // The type and value arguments are ignored here and the whole list is refreshed each time,
        // while TUIKit uses them to choose which rows changed and how to scroll.
        if (messageListAdapter != null) messageListAdapter.notifyDataSetChanged();
    }

    /**
     * Sends through the IM stand-in; the message shows at once and is kept for the chat's history. An app
     * message bean that holds no message yet (a gift, say) is sent as the custom message its encode() gives.
     */
    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        // The retry flag is not read in this stub, unlike TUIKit, which uses it when a failed
        // message is sent again.
        ChatInfo info = getChatInfo();
        if (message instanceof JsonContentMessageBean && message.getV2TIMMessage() == null) {
            message.setCommonAttribute(V2TIMManager.getMessageManager().createCustomMessage(((JsonContentMessageBean) message).encode()));
        }
        if (message == null || message.getV2TIMMessage() == null || info == null) {
            if (callback != null) callback.onError("TUIChat", 6017, "nothing to send");
            return;
        }
        addMessage(message, false);
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(),
                isGroupChat() ? null : info.getId(), isGroupChat() ? info.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setCommonAttribute(v2TIMMessage);
                        updateAdapter(0, 0);
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        updateAdapter(0, 0);
                        if (callback != null) callback.onError("TUIChat", code, desc);
                    }
                });
    }

    /** A new message of this chat: shown once, and handed to the app's new-message listener. */
    public void onRecvNewMessage(TUIMessageBean message) {
        if (message == null) return;
        addMessage(message, true);
        if (chatFragmentShow) markRead();
    }

    private void addMessage(TUIMessageBean message, boolean notify) {
        int i = indexOf(message.getId());
        boolean isNew = i < 0;
        if (isNew) {
            loadedMessageInfoList.add(message);
            updateAdapter(0, 0);
        }
        if (notify && onNewMessageListener != null) onNewMessageListener.onNewMessage(isNew ? message : loadedMessageInfoList.get(i));
    }

    public void deleteMessage(TUIMessageBean message) {
        if (message == null) return;
        int i = indexOf(message.getId());
        if (i >= 0) loadedMessageInfoList.remove(i);
        if (message.getV2TIMMessage() != null) {
            List<V2TIMMessage> list = new ArrayList<>();
            list.add(message.getV2TIMMessage());
            V2TIMManager.getMessageManager().deleteMessages(list, null);
        }
        updateAdapter(0, 0);
    }

    /** Clears this chat's history. */
    public void clearMessage() {
        ChatInfo info = getChatInfo();
        loadedMessageInfoList.clear();
        if (info != null) {
            if (isGroupChat()) V2TIMManager.getMessageManager().clearGroupHistoryMessage(info.getId(), null);
            else V2TIMManager.getMessageManager().clearC2CHistoryMessage(info.getId(), null);
        }
        updateAdapter(0, 0);
    }

    protected void markRead() {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) return;
        if (isGroupChat()) V2TIMManager.getMessageManager().markGroupMessageAsRead(info.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
    }
}
