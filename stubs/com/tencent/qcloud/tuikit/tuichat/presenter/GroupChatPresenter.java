// Stand-in for Tencent TUIKit's GroupChatPresenter (IM UI kit of a remote service, not available here): the presenter
// of a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter extends ChatPresenter {
    private GroupInfo groupInfo;

    public void setGroupInfo(GroupInfo groupInfo) { this.groupInfo = groupInfo; }

    @Override
    public ChatInfo getChatInfo() { return groupInfo; }

    /** When the local user is put out of the group, the chat stops taking new messages. */
    public void onKilledOut(String userId) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && me.equals(userId)) removeListener();
    }
}
