// Stand-in for Tencent TUIKit's MessageRecyclerView (IM UI kit of a remote service, not available here): the list
// of a chat's messages, with the look settings and pop-up menu the app uses.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    public interface ILevelDrawableListener {
        Drawable getLevelDrawable(int iconType, int showType);
    }

    private final MessageAdapter messageAdapter = new MessageAdapter();
    private ILevelDrawableListener levelDrawableListener;
    private int selectedPosition = -1;
    private ChatView.OnRevokeOtherMessageListener revokeOtherMessageListener;

    public MessageRecyclerView(Context context) { this(context, null); }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        setLayoutManager(lm);
        setAdapter(messageAdapter);
    }

    public MessageAdapter getMessageAdapter() { return messageAdapter; }

    public void setPresenter(ChatPresenter presenter) {
        messageAdapter.setPresenter(presenter);
        if (presenter != null) presenter.setAdapter(messageAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { messageAdapter.setOnItemClickListener(listener); }

    public void setILevelDrawableListener(ILevelDrawableListener listener) { levelDrawableListener = listener; }

    public ILevelDrawableListener getILevelDrawableListener() { return levelDrawableListener; }

    public void setAvatar(int resId) { messageAdapter.properties.avatar = resId; }

    public void setAvatarRadius(int radius) { messageAdapter.properties.avatarRadius = radius; }

    public void setRightBubble(Drawable drawable) { messageAdapter.properties.rightBubble = drawable; }

    public void setLeftBubble(Drawable drawable) { messageAdapter.properties.leftBubble = drawable; }

    public void setRightNameVisibility(int visibility) { messageAdapter.properties.rightNameVisibility = visibility; }

    public void setOnRevokeOtherMessageListener(ChatView.OnRevokeOtherMessageListener listener) { revokeOtherMessageListener = listener; }

    public int getSelectedPosition() { return selectedPosition; }

    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }

    public void scrollToEnd() {
        int count = messageAdapter.getItemCount();
        if (count > 0) scrollToPosition(count - 1);
    }

    /** Scrolls to the message with this id, when it is loaded. */
    public void locateOriginMessage(String msgId) {
        List<TUIMessageBean> items = messageAdapter.items();
        for (int i = 0; i < items.size(); i++) {
            if (msgId != null && msgId.equals(items.get(i).getId())) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /** A small menu on a message: copy its text, when allowed delete it, and revoke another's message where the chat takes that. */
    public void showItemPopMenu(int index, TUIMessageBean messageBean, View view, boolean canShowMenu, boolean isReply) {
        if (messageBean == null || view == null) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 1, 0, "Copy");
        if (canShowMenu) menu.getMenu().add(0, 2, 1, "Delete");
        if (revokeOtherMessageListener != null && !messageBean.isSelf()) menu.getMenu().add(0, 3, 2, "Revoke");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", messageBean.onGetDisplayString()));
            } else if (item.getItemId() == 2 && messageAdapter.presenterOrNull() != null) {
                messageAdapter.presenterOrNull().deleteMessage(messageBean);
            } else if (item.getItemId() == 3) {
                revokeOtherMessageListener.onRevokeOtherMessage(messageBean);
            }
            return true;
        });
        menu.show();
    }
}
