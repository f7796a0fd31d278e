// Stand-in for Tencent TUIKit's C2CChatPresenter (IM UI kit of a remote service, not available here): the presenter
// of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter extends ChatPresenter {
    private ChatInfo chatInfo;

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }

    @Override
    public ChatInfo getChatInfo() { return chatInfo; }
}
