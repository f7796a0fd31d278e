// Stand-in for Tencent TUIKit's ConversationPresenter (IM UI kit of a remote service, not available here): the
// conversation list, loaded from the in-memory IM stand-in and kept up to date by its conversation listener.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private final List<ConversationInfo> loadedConversationInfoList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) { loadConversation(); }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) { loadConversation(); }
    };

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) { this.adapter = adapter; }

    public List<ConversationInfo> getLoadedConversationInfoList() { return loadedConversationInfoList; }

    /** Reloads the whole list (pinned first, newest first). */
    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loadedConversationInfoList.clear();
                for (V2TIMConversation c : result.getConversationList()) loadedConversationInfoList.add(ConversationInfo.from(c));
                if (adapter != null) adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (info == null) return;
        boolean top = !info.isTop();
        V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), top, new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
                info.setTop(top);
                loadConversation();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        });
    }

    public void deleteConversation(ConversationInfo info) {
        if (info == null) return;
        loadedConversationInfoList.remove(info);
        if (adapter != null) adapter.notifyDataSetChanged();
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), null);
    }
}
