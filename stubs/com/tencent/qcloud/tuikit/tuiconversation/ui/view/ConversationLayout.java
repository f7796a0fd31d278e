// Stand-in for Tencent TUIKit's ConversationLayout (IM UI kit of a remote service, not available here): holds the
// conversation list, built in code.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) { this(context, null); }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() { return conversationList; }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        conversationList.getAdapter().presenter = presenter;
        if (presenter != null) presenter.setAdapter(conversationList.getAdapter());
    }

    /** Loads the list. */
    public void initDefault() {
        if (presenter != null) presenter.loadConversation();
    }
}
