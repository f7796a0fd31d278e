// Stand-in for Tencent TUIKit's ConversationListLayout (IM UI kit of a remote service, not available here): the
// list of conversations with the look settings and click listeners the app sets.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final ConversationListAdapter listAdapter = new ConversationListAdapter();
    private int itemAvatarRadius;
    private Drawable groupDrawable;
    private int draftsColor;
    private int atInfoColor;

    public ConversationListLayout(Context context) { this(context, null); }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(listAdapter);
    }

    /** Never null: the list always has its adapter. */
    @androidx.annotation.NonNull
    @Override
    public ConversationListAdapter getAdapter() { return listAdapter; }

    public void setOnItemClickListener(OnItemClickListener listener) { listAdapter.onItemClickListener = listener; }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) { listAdapter.onItemLongClickListener = listener; }

    /**
     * In this stub the radius is only stored, and so are the group drawable and the draft and @
     * colours below. None of them reaches the rows, whereas TUIKit hands these settings to its
     * adapter.
     */
    public void setItemAvatarRadius(int radius) { itemAvatarRadius = radius; }

    public void setGroupDrawable(Drawable drawable) { groupDrawable = drawable; }

    public void setNormalTitleColor(int color) { listAdapter.normalTitleColor = color; }

    public void setGroupTitleColor(int color) { listAdapter.groupTitleColor = color; }

    public void setTopBackground(Drawable drawable) { listAdapter.topBackground = drawable; }

    public void setDraftsColor(int color) { draftsColor = color; }

    public void setAtInfoColor(int color) { atInfoColor = color; }
}
