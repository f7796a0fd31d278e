// Stand-in for Tencent TUIKit's ChatView (IM UI kit of a remote service, not available here): a chat screen built in
// code (title bar, notice bar, message list, input row); shows the chat's history from the in-memory IM stand-in and
// what is sent.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public class ChatView extends LinearLayout {
    public interface OnRevokeOtherMessageListener {
        void onRevokeOtherMessage(TUIMessageBean message);
    }

    private final TitleBarLayout titleBar;
    private final NoticeLayout noticeLayout;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private OnRevokeOtherMessageListener revokeOtherMessageListener;
    private Drawable toBottomDrawable;
    private Drawable toNewMessageDrawable;
    private int unreadCount;

    public ChatView(Context context) { this(context, null); }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noticeLayout = new NoticeLayout(context);
        addView(noticeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * An empty body in this stub, unlike TUIKit's ChatView, whose initDefault sets up the default
     * title bar, message list and input behaviour.
     */
    public void initDefault() {}

    public TitleBarLayout getTitleBar() { return titleBar; }

    public NoticeLayout getNoticeLayout() { return noticeLayout; }

    public MessageRecyclerView getMessageLayout() { return messageLayout; }

    public InputView getInputLayout() { return inputLayout; }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        messageLayout.setPresenter(presenter);
    }

    public ChatPresenter getPresenter() { return presenter; }

    public ChatInfo getChatInfo() { return chatInfo; }

    /** Sets the chat and loads its history. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        inputLayout.setChatInfo(chatInfo);
        if (chatInfo != null) titleBar.setTitle(chatInfo.getChatName());
        if (presenter != null && chatInfo != null) {
            presenter.loadMessage(0, null, new IUIKitCallback<java.util.List<TUIMessageBean>>() {
                @Override
                public void onSuccess(java.util.List<TUIMessageBean> data) {
                    scrollToEnd();
                }
            });
        }
    }

    /** The message menu then offers to revoke others' messages, handed to this listener. */
    public void setOnRevokeOtherMessageListener(OnRevokeOtherMessageListener listener) {
        revokeOtherMessageListener = listener;
        messageLayout.setOnRevokeOtherMessageListener(listener);
    }

    public void setToBottomDrawable(Drawable drawable) { toBottomDrawable = drawable; }

    public void setToNewMessageDrawable(Drawable drawable) { toNewMessageDrawable = drawable; }

    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }

    public void scrollToEnd() { messageLayout.scrollToEnd(); }

    /** Sends through the presenter; the message shows at the end of the list. */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null) return;
        presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                scrollToEnd();
            }
        });
        scrollToEnd();
    }
}
