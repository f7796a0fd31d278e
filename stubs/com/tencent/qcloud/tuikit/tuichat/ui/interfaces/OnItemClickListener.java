// Stand-in for Tencent TUIKit's OnItemClickListener (IM UI kit of a remote service, not available here): clicks on
// chat message rows.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean messageBean) {}

    default void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {}

    default void onUserIconClick(View view, int position, TUIMessageBean messageBean) {}

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageBean) {}

    default void onTextSelected(View view, int position, TUIMessageBean messageBean) {}

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {}

    default void onRecallClick(View view, int position, TUIMessageBean messageBean) {}

    default void onReplyMessageClick(View view, int position, ReplyMessageBean replyMessageBean) {}
}
